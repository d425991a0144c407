/*
 * Static getters and setters over the default SharedPreferences file, using the key names from
 * Constants. They cover the notification flag and the input, output and default-output language
 * positions. The setters use commit, so the value is on disk by the time they return.
 */
package com.Cytatec.Translator.speakAndTranslate.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.Cytatec.Translator.speakAndTranslate.classes.Constants;

public class PreferenceClass {

    public static boolean getNotificationState(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // If nothing has been saved yet, notifications count as on.
        return prefs.getBoolean(Constants.PREF_NOTIFICATION_STATE, true);
    }

    public static void setNotificationState(Context context, boolean state) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(Constants.PREF_NOTIFICATION_STATE, state);
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // ignored here.
        editor.commit();
    }


    /**
     * Returns 0 until something writes PREF_DEFAULT_OUTPUT_POSITION. This class has no setter for
     * that key.
     */
    public static int getDefaultOutputLangPosition(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(Constants.PREF_DEFAULT_OUTPUT_POSITION, 0);
    }

    public static void setInputLangPosition(Context context, int position)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(Constants.PREF_INPUT_LANG_POSITON, position);
        editor.commit();
    }

    public static int getInputLangPosition(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The input position defaults to 8 when no value has been stored.
        return prefs.getInt(Constants.PREF_INPUT_LANG_POSITON, 8);
    }

    public static void setOutputLangPosition(Context context, int position)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(Constants.PREF_OUTPUT_LANG_POSITON, position);
        editor.commit();
    }

    public static int getOutputLangPosition(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The output position uses the same default of 8 as the input position, so on first run
        // both sides start at the same position.
        return prefs.getInt(Constants.PREF_OUTPUT_LANG_POSITON, 8);
    }


}
