package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics (not served by any registry here): hands out trackers that keep
 * the hits they are sent instead of reporting them.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * configResId is ignored; the real one reads it.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
