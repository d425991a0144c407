/*
 * Wraps one FirebaseAnalytics instance. It records the current screen name and logs events, each
 * with a single string parameter.
 */
package com.Cytatec.Translator.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs screens and events to Firebase Analytics, as AnalyticsHelper does.
 */
public class AnalyticsClass {

    private final FirebaseAnalytics instance;

    public AnalyticsClass(Context context) {
        // Using the application context keeps the analytics instance from holding on to the
        // activity that created this wrapper.
        instance = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    public void sendScreenAnalytics(Activity activity, String screenName) {
        // "Opened" is passed as the screen class name for every screen.
        instance.setCurrentScreen(activity, screenName, "Opened");
    }

    /**
     * Logs an event named by key, with the value as its "value" parameter.
     */
    public void sendEventAnalytics(String key, String value) {
        Bundle params = new Bundle();
        params.putString("value", value);
        // Every event carries the same single parameter key, so events differ only by their name.
        instance.logEvent(key, params);
    }
}
