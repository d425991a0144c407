/*
 * Logs app usage to Firebase Analytics through one shared helper instance. getAnalyticsHelper
 * builds that instance on its first call and returns it on every later call. logScreenEvent
 * records the current screen, and logTapEvent logs a named event with a fixed "Tapped" value.
 */
package com.Cytatec.Translator.speakAndTranslate.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Helper class to log analytics events
 *
 */
public class AnalyticsHelper {

    /**
     * Event names meant as the key argument of logTapEvent.
     */
    public static final String TEXT_TRANSLATE_EVENT = "Text_Translate";
    public static final String INDEX_TRANSLATE_EVENT = "Index_translate";
    public static final String INDEX_LEFT_MIC_EVENT = "Index_left_mic";
    public static final String INDEX_RIGHT_MIC_EVENT = "Index_right_mic";


    /**
     * Lazily created and then reused, so the Context passed to later getAnalyticsHelper calls is
     * ignored.
     */
    private static AnalyticsHelper analyticsHelper;
    private final FirebaseAnalytics instance;

    private AnalyticsHelper(FirebaseAnalytics instance) {
        this.instance = instance;
    }

    public static AnalyticsHelper getAnalyticsHelper(Context context) {
        if (analyticsHelper == null) {
            // The application context is used, so the singleton does not hold on to the Activity
            // that first asked for it.
            analyticsHelper = new AnalyticsHelper(FirebaseAnalytics.getInstance(context.getApplicationContext()));
            return analyticsHelper;
        }
        return analyticsHelper;
    }

    public void logScreenEvent(String screenName, Context context) {
        // The context is cast to Activity, so callers must pass an Activity or the cast throws.
        instance.setCurrentScreen((Activity) context, screenName, "Opened");
    }


    public void logTapEvent(String key) {
        Bundle params = new Bundle();
        // Each tap event carries one parameter, "value", always set to "Tapped".
        params.putString("value", "Tapped");
        instance.logEvent(key, params);

    }

}
