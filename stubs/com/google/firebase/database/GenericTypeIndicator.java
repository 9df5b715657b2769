/*
 * Stand-in for the Realtime Database type marker (see FirebaseDatabase in this folder): callers
 * subclass it to name the type they read a value as.
 */
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
