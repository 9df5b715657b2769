/*
 * Plain stand-in for a signed-in Firebase user (see FirebaseAuth in this folder).
 */
package com.google.firebase.auth;

public class FirebaseUser {
}
