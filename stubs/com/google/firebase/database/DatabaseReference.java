/*
 * Paths are key lists into FirebaseDatabase's map tree; a new listener gets its first value at
 * once on the calling thread, unlike Firebase, which calls back later on the main thread.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for a Firebase database reference: a path in FirebaseDatabase's in-memory tree.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String key) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(key);
        return new DatabaseReference(database, childPath);
    }

    public DatabaseReference push() {
        return child(System.currentTimeMillis() + "-" + UUID.randomUUID());
    }

    public void setValue(Object value) {
        database.set(path, value);
    }

    public void addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            List<ValueEventListener> list = database.listeners.get(path);
            if (list == null) {
                list = new ArrayList<>();
                database.listeners.put(path, list);
            }
            list.add(listener);
        }
        listener.onDataChange(new DataSnapshot(database.get(path)));
    }
}
