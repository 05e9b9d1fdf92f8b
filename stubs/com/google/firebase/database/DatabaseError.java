// Stand-in for Firebase Realtime Database's DatabaseError. The in-memory database never cancels
// a read, so no error is ever made; the type exists for the callers' onCancelled.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
