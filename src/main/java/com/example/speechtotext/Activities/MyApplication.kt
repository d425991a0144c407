/*
 * Sets up process-wide services once, when the application is created. It starts Koin with the app
 * and view-model modules, forces light mode regardless of the system setting, and then initializes
 * the Mobile Ads SDK.
 */
package com.example.speechtotext.Activities

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.example.speechtotext.Ads.AppOpenAdHandler
import com.example.speechtotext.koin.appModule
import com.example.speechtotext.koin.viewModelModule
import com.google.android.gms.ads.MobileAds
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext

class MyApplication : Application() {
    /**
     * Not assigned in this class, so it stays null until other code sets it.
     */
    var appOpenAdHandler: AppOpenAdHandler? = null

    override fun onCreate() {
        super.onCreate()
        GlobalContext.startKoin {
            androidLogger()
            androidContext(this@MyApplication)
            modules(listOf(appModule, viewModelModule))
        }

        // Always use light mode, ignoring system settings
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Initialize Mobile Ads SDK
        MobileAds.initialize(this)
    }
}
