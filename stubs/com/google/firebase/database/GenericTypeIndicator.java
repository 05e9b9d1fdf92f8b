// Stand-in for Firebase Realtime Database's GenericTypeIndicator: subclass it anonymously with a
// concrete type argument and pass it to DataSnapshot.getValue.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
