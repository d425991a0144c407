/*
 * Loads and shows an app-open ad each time the app as a whole returns to the foreground. One
 * shared instance registers for activity callbacks to track the activity on screen, and also
 * observes the process lifecycle. On each process ON_START it shows the cached ad over that
 * activity, unless the activity is the splash screen or an interstitial is showing. A loaded ad
 * stays usable for four hours. After it is dismissed the ad is cleared and a new load starts,
 * while isLoadingAd and isShowingAd keep loads and shows from overlapping.
 */
package com.example.speechtotext.Ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.example.speechtotext.Activities.MyApplication
import com.example.speechtotext.Activities.SplashScreenActivity
import com.example.speechtotext.R
import com.example.speechtotext.utils.dismissAdLoadingDialog
import com.example.speechtotext.utils.showAdLoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AppOpenAdHandler(private val application: MyApplication) :
    Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd: Boolean = false
    var isShowingAd: Boolean = false
    /**
     * Wall-clock millis of the last successful load, compared against the current time in
     * isAdAvailable.
     */
    private var loadTime: Long = 0
    private var currentActivity: Activity? = null


    companion object {
        var settingKeyboard: Boolean = false

        @Volatile
        private var INSTANCE: AppOpenAdHandler? = null
        /**
         * Double-checked locking so only one handler registers its callbacks; only the first
         * caller's application is used, and a non-MyApplication argument fails the cast.
         */
        fun getInstance(application: Application): AppOpenAdHandler {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = AppOpenAdHandler(application as MyApplication)
                    }
                }
            }
            return INSTANCE!!
        }
    }

    /**
     * Construction both subscribes to lifecycle events and starts the first load, so getInstance
     * must run before the app's first foreground event for that event to be seen.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        loadAd()

    }

    fun loadAd() {
        val context: Context = application.applicationContext

        // Keeps at most one load in flight and never replaces an ad that has not yet expired.
        if (isLoadingAd || isAdAvailable())
            return

        isLoadingAd = true
        val request: AdRequest = AdRequest.Builder().build()

        AppOpenAd.load(
            context,
            context.getString(R.string.Inner_AppOpen),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(openAd: AppOpenAd) {
                    appOpenAd = openAd
                    isLoadingAd = false
                    loadTime = Date().time
                    Log.d("appOpen", "onAdLoaded.")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load is not retried here; the next attempt comes from a later
                    // showAdIfAvailable call or a dismissal.
                    isLoadingAd = false
                    Log.d("appOpen", "onAdFailedToLoad: " + loadAdError.message)
                }
            })
    }

    /**
    Checks whether an app open ad is currently loaded and younger than four hours, after which it
    expires and is loaded again.
     */
    private fun isAdAvailable(): Boolean {
        // 4 * 3600000 = 14,400,000 ms, so an ad loaded at time T is usable until T + 14,399,999.
        return appOpenAd != null && Date().time - loadTime < 4 * 3600000L
    }



    /**
    Shows the ad if one isn't already showing.
     */
    private fun showAdIfAvailable() {
        if (isShowingAd) {
            Log.d("appOpen", "The app open ad is already showing.")
            return
        }

        // When no ad is ready, nothing is shown this time; a load starts only if an activity is
        // tracked.
        if (!isAdAvailable()) {
            Log.d("appOpen", "The app open ad is not ready yet.")
            if (currentActivity!=null){
                loadAd()
            }
            return
        }
        Log.d("appOpen", "Will show ad.")
        // The callback is attached before show so dismissal and failure events reset this
        // handler's state.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                dismissAdLoadingDialog()
                // Set the reference to null so isAdAvailable() returns false.
                appOpenAd = null
                isShowingAd = false
                Log.d("appOpen", "onAdDismissedFullScreenContent.")

                if (currentActivity!=null){
                    loadAd()
                }

            }

            // Unlike dismissal, a failed show starts no reload; the next foreground event triggers
            // one.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                dismissAdLoadingDialog()

                // Set the reference to null so isAdAvailable() returns false.
                appOpenAd = null
                isShowingAd = false

                Log.d("appOpen", "onAdFailedToShowFullScreenContent: " + adError.message)
            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                isShowingAd = true
                Log.d("appOpen", "onAdShowedFullScreenContent.")
            }
        }
        // isShowingAd is raised before show and the loading dialog is put up first; both dismiss
        // and failure callbacks take the dialog down.
        currentActivity?.let {
            isShowingAd = true
            showAdLoadingDialog(currentActivity!!)

            appOpenAd?.show(it)
        }



    }

    /**
     * Process ON_START arrives when the first activity starts after the app was fully in the
     * background; all other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            currentActivity?.let {
                // The splash screen is skipped so no app-open ad appears over it.
                if (it is SplashScreenActivity) {
                    return@let
                } else {
                    // Skipped while an interstitial is up so two full-screen ads never stack.
                    if (!InterstitialHandler.isInterstitialShowing) {
                        Log.d("TAG22", "onStateChanged: ")
                        showAdIfAvailable()
                    }
                }
            }

        }
    }

    /**
     * Holds the last started or resumed activity until that activity is destroyed.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * Identity check so that when an older activity is destroyed after a newer one started, the
     * newer reference is kept.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }


}
