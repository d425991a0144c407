/*
 * Loads and shows interstitial ads from one shared object, keeping a regular ad and a separate
 * splash ad. The regular ad is reloaded after each dismissal and retried after failed loads.
 * showInterstitialAd allows at most one show per 30 seconds through the shared lastShowTime, and
 * runs the caller's continuation at once when it cannot show. isInterstitialShowing is read by
 * AppOpenAdHandler to hold back app-open ads. onAdClosed holds the continuation that the
 * full-screen callbacks call when an ad closes or fails.
 */
package com.example.speechtotext.Ads

import android.app.Activity
import android.content.Context
import android.util.Log

import com.example.speechtotext.R
import com.example.speechtotext.utils.isNetworkAvailable
import com.example.speechtotext.utils.lastShowTime
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object InterstitialHandler {

    var mInterstitialAd: InterstitialAd? = null
        private set
    var splashInterstitialAd: InterstitialAd? = null
        private set
    /**
     * Shared by the regular and splash callbacks; each showInterstitialAd call that reaches a show
     * overwrites it.
     */
    var onAdClosed: (() -> Unit)? = null
    /**
     * Counts failed loads of the regular ad; retries stop once it reaches 3.
     */
    private var adCounterFailed = 0
    var isInterstitialShowing = false

    fun loadInterstitialAd(c: Context) {
        // The application context, so the callbacks' reloads keep no activity alive.
        val context = c.applicationContext
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            context.getString(R.string.Inner_InterstitialAd),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // With the counter at 0, 1 and 2 a retry follows, so the original load plus
                    // three retries are made before a fourth failure stops retrying.
                    if (adCounterFailed < 3) {
                        loadInterstitialAd(context)
                    }
                    adCounterFailed++
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                // The continuation runs before the flag is cleared and before the
                                // next load starts.
                                onAdClosed?.invoke()
                                isInterstitialShowing = false
                                // Cleared so showInterstitialAd treats the ad as missing until the
                                // reload lands.
                                mInterstitialAd = null
                                loadInterstitialAd(context)

                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                onAdClosed?.invoke()
                                isInterstitialShowing = false
                                mInterstitialAd = null
                                // After a failed show, a reload starts only when a network is
                                // present.
                                if (isNetworkAvailable(context)){
                                    loadInterstitialAd(context)
                                }
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                isInterstitialShowing = true
                            }
                        }
                }
            })
        Log.d("TAG911", "loadInterstitialAd: ")
    }

    fun showInterstitialAd(activity: Activity, onClosed: (() -> Unit)? = null) {
        // Throttle: with the last show at 100,000 ms and a call at 129,000 ms, 29,000 <= 30,000,
        // so no ad is shown and the continuation runs at once.
        if ((System.currentTimeMillis() - lastShowTime) <= 30000) {
            onClosed?.invoke()
            return
        }
        if (!isNetworkAvailable(activity)) {
            onClosed?.invoke()
            return
        }

        // With no ad ready, a background load starts and the caller continues without waiting for
        // it.
        if (mInterstitialAd == null && isNetworkAvailable(activity)) {
            loadInterstitialAd(activity)  // Load ad in the background
            Log.d("TAG911", "showInterstitialAd: ")
            onClosed?.invoke()
            return
        }
        onAdClosed = onClosed
        // Raised before show so AppOpenAdHandler skips its ad while this one is opening;
        // lastShowTime counts the attempt, not a confirmed show.
        isInterstitialShowing = true
        lastShowTime = System.currentTimeMillis();

        // If the reference is null by now, the flag is reset and the stored continuation still
        // runs.
        mInterstitialAd?.show(activity) ?: run {
            isInterstitialShowing = false
            onAdClosed?.invoke()
        }
    }

    /**
     * The splash ad has no retry on failure and is not cleared after it is shown, so
     * splashInterstitialAd keeps its last loaded ad.
     */
    fun loadSplashInterstitialAd(context: Context) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, context.getString(R.string.Inner_InterstitialAd), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                splashInterstitialAd = interstitialAd
                splashInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    // Invokes whatever continuation showInterstitialAd last stored, because the
                    // splash path never sets onAdClosed.
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        onAdClosed?.invoke()
                        isInterstitialShowing = false

                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        onAdClosed?.invoke()
                        isInterstitialShowing = false
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        isInterstitialShowing = true

                    }
                }
            }
        })
    }

    /**
     * Does nothing if the splash ad has not loaded; isInterstitialShowing is raised only by the
     * show callback.
     */
    fun showSplashInterstitialAd(activity: Activity){
        splashInterstitialAd?.show(activity)
    }
}
