/*
 * Application class that starts the Mobile Ads SDK once per process and turns on multidex support
 * before anything else runs.
 */
package com.Cytatec.Translator.speakAndTranslate.app;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;

public class SpeakAndTranslateApp extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // The ad app id is read from a string resource.
        MobileAds.initialize(this, getString(R.string.admob_appid));

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so classes in secondary dex files
        // can load.
        MultiDex.install(this);
    }

}
