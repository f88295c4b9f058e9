package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Analytics (not served here): keeps the user properties set, counts the
 * events logged and keeps the last parameters of each, so a run can see what the SDK reported.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final Map<String, String> userProperties = new HashMap<>();
    public final Map<String, Integer> events = new HashMap<>();
    public final Map<String, Bundle> lastParams = new HashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public synchronized void logEvent(String name, Bundle params) {
        Integer count = events.get(name);
        events.put(name, count == null ? 1 : count + 1);
        lastParams.put(name, params);
    }
}
