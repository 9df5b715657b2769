/*
 * Stand-in for the Realtime Database error (see FirebaseDatabase in this folder). The in-memory
 * tree never fails, so nothing here creates one.
 */
package com.google.firebase.database;

public class DatabaseError {
	
	private final int code;
	private final String message;
	
	DatabaseError(int code, String message) {
		this.code = code;
		this.message = message;
	}
	
	public int getCode() {
		return code;
	}
	
	public String getMessage() {
		return message;
	}
}
