package com.google.firebase.database;

/**
 * Stand-in for a Firebase snapshot: the value at a path when it was read.
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
