/*
 * Plain stand-in for the Firebase sign-in service (com.google.firebase:firebase-auth is not served
 * here, and a sign-in service is not rebuilt). Nobody is signed in; only a test's own call to
 * setCurrentUser signs somebody in.
 */
package com.google.firebase.auth;

public class FirebaseAuth {
	
	private static FirebaseAuth instance;
	private FirebaseUser currentUser;
	
	public static synchronized FirebaseAuth getInstance() {
		if (instance == null) {
			instance = new FirebaseAuth();
		}
		return instance;
	}
	
	public FirebaseUser getCurrentUser() {
		return currentUser;
	}
	
	/** For tests only: the app never signs anybody in through this stand-in. */
	public void setCurrentUser(FirebaseUser user) {
		currentUser = user;
	}
}
