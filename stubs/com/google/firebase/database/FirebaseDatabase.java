/*
 * Values are kept as the caller wrote them, not converted to JSON types as Firebase does.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Firebase realtime database (a server): a small in-memory tree of maps that
 * stores what is written and tells each listener the value at its path after every write.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;
    final Map<String, Object> root = new LinkedHashMap<>();
    final Map<List<String>, List<ValueEventListener>> listeners = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    @SuppressWarnings("unchecked")
    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void set(List<String> path, Object value) {
        synchronized (this) {
            Map<String, Object> node = root;
            for (int i = 0; i < path.size() - 1; i++) {
                Object child = node.get(path.get(i));
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    node.put(path.get(i), child);
                }
                node = (Map<String, Object>) child;
            }
            node.put(path.get(path.size() - 1), value);
        }
        // Listeners are called at once on the writing thread, not later on the main thread as in
        // Firebase.
        for (Map.Entry<List<String>, List<ValueEventListener>> e : new ArrayList<>(listeners.entrySet())) {
            List<String> at = e.getKey();
            int n = Math.min(at.size(), path.size());
            if (at.subList(0, n).equals(path.subList(0, n))) {
                for (ValueEventListener l : new ArrayList<>(e.getValue())) {
                    l.onDataChange(new DataSnapshot(get(at)));
                }
            }
        }
    }
}
