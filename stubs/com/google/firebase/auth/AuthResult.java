/*
 * Plain stand-in for the result of a Firebase sign-in (see FirebaseAuth in this folder); the app
 * only names the type.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
