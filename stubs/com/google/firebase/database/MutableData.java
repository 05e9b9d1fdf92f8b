// Stand-in for Firebase Realtime Database's MutableData: a node's value inside a transaction.
package com.google.firebase.database;

public class MutableData {
    // Tree form, as FirebaseDatabase keeps it; null when absent.
    Object value;

    MutableData(Object value) {
        this.value = value;
    }

    /**
     * The value as Long, Double, Boolean, String or a Map of these; null when absent.
     */
    public Object getValue() {
        return FirebaseDatabase.toPlain(value);
    }

    public void setValue(Object value) {
        this.value = FirebaseDatabase.toTree(value);
    }
}
