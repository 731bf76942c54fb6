package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Authentication (a sign-in service): anonymous sign-in always succeeds
 * with a new local user.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;
    private AuthResult currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInAnonymously() {
        currentUser = new AuthResult();
        return new Task<>(null);
    }

    /**
     * The real method returns a FirebaseUser, not an AuthResult.
     */
    public AuthResult getCurrentUser() {
        return currentUser;
    }
}
