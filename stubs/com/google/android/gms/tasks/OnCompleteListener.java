package com.google.android.gms.tasks;

/**
 * Stand-in for the gms tasks listener (not served by any registry here).
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
