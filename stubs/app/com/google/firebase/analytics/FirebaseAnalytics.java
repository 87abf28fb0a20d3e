package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for the Firebase Analytics service, which no registry here serves: the app only gets
 * an instance, so this records nothing and sends nothing.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
