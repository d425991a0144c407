/*
 * Wraps a private SharedPreferences file named "NOTIFICATION" that stores a weekly notification
 * flag, a language-selection flag and a string lock value. One editor is created in the
 * constructor and reused by every setter.
 */
package com.Cytatec.Translator.speakAndTranslate.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class WeeklyNotificationPrefs {

    public static final String PREF_NAME = "NOTIFICATION";
    public static final String NOTIFICATION_STATE = "weekly_notification_state";
    public static final String NOTIFICATION_STATE_CHECK = "weekly_Notification_state_check";
    SharedPreferences hNotificationPrefs;
    SharedPreferences.Editor hEditor;
    Context hContext;
    public static final String LANGUAGE_SELECTION = "language";

    public static final String Check_Active_Lock = "CheckActiveLock";


    /**
     * 0 is the value of Context.MODE_PRIVATE.
     */
    int PRIVATE_MODE = 0;


    public WeeklyNotificationPrefs(Context context) {
        this.hContext = context;
        hNotificationPrefs = hContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        hEditor = hNotificationPrefs.edit();
        // Nothing has been put yet, so this apply writes no values.
        hEditor.apply();
    }

    public boolean hGetNotificationState() {
        // Defaults to true until hSetNotificationState writes a value.
        return hNotificationPrefs.getBoolean(NOTIFICATION_STATE, true);
    }

    public void hSetNotificationState(boolean value) {
        // Both keys always receive the same value.
        hEditor.putBoolean(NOTIFICATION_STATE_CHECK, value);
        hEditor.putBoolean(NOTIFICATION_STATE, value);
        hEditor.apply();
    }

    public boolean getLanguage() {
        return hNotificationPrefs.getBoolean(LANGUAGE_SELECTION, false);
    }

    public void setLanguage(boolean value) {

        hEditor.putBoolean(LANGUAGE_SELECTION, value);
        hEditor.apply();
    }

    public String Check_ActiveLock() {
        // Defaults to "1" when no lock value has been saved.
        return hNotificationPrefs.getString(Check_Active_Lock, "1");

    }

    public void set_ActiveLock(String value) {

        hEditor.putString(Check_Active_Lock, value);
        // Uses commit, so the value is written before the method returns, while the other setters
        // use apply.
        hEditor.commit();

    }

    public boolean chkFirstRun() {
        // Returns true once hSetNotificationState has stored a value, and false before that.
        return hNotificationPrefs.contains(NOTIFICATION_STATE);
    }


}
