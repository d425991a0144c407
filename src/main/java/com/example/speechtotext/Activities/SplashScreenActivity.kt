/*
 * Runs the splash screen, which waits for a remote config and then loads the ads it allows while a
 * 10-second timer runs. When the config arrives, the observer in initAdRemoteConfig chooses which
 * ads to load: a native ad, the shared app-open and interstitial handlers, a splash app-open ad
 * and a splash interstitial. The fields appOpenAd, mInterstitialAd and timerEnds carry state
 * between the load callbacks, the show methods and the timer. A failed load, a dismissed ad, the
 * timer ending or having no network hides the loading animation and shows the button that opens
 * MainActivity.
 */
package com.example.speechtotext.Activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.example.speechtotext.Ads.AppOpenAdHandler
import com.example.speechtotext.Ads.InterstitialHandler
import com.example.speechtotext.Ads.NativeAdHandler
import com.example.speechtotext.BaseClass
import com.example.speechtotext.R
import com.example.speechtotext.databinding.ActivitySplashBinding
import com.example.speechtotext.utils.dismissAdLoadingDialog
import com.example.speechtotext.utils.getNativeAd
import com.example.speechtotext.utils.isNetworkAvailable
import com.example.speechtotext.utils.showAdLoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class SplashScreenActivity : BaseClass() {
    /**
     * Holds a loaded splash app-open ad until it is shown. It is set back to null on dismissal,
     * and while it is non-null no new load request is made.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Set only by the timer. Once it is true, a splash interstitial that loads late is stored but
     * not shown automatically.
     */
    var timerEnds: Boolean = false
    var mInterstitialAd: InterstitialAd? = null
    private var adNotShow = false
    private var appOpenAdHandler: AppOpenAdHandler? = null
    private lateinit var binding: ActivitySplashBinding

    /**
     * Runs for 10000 ms with a 1000 ms tick that does nothing, so only onFinish matters. After 10
     * s it reveals the button whatever the ads are doing, so the user is never left waiting for an
     * ad.
     */
    val countDownTimer = object : CountDownTimer(10000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            timerEnds = true
            adNotShow = true
            binding.animLoading?.visibility = View.GONE
            binding.splashButton?.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer registered here reads binding, which is only assigned below. This order
        // works only as long as the observer does not fire before onCreate has set binding.
        initAdRemoteConfig()
        InterstitialHandler.loadInterstitialAd(this)
        countDownTimer.start()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With a network the splash app-open ad is requested. Without one no ad callback will ever
        // reveal the button, so the next block shows it at once.
        if (isNetworkAvailable(this)) {
            Log.d("TAGADCHECK", "onCreate Network: ")
            fetchSplashAppOpenAd()
        }
        if (!isNetworkAvailable(this)) {
            Log.d("TAGADCHECK", "onCreate No Network: ")
            binding.animLoading?.visibility = View.GONE
            binding.splashButton?.visibility = View.VISIBLE

        }

        binding.splashButton?.setOnClickListener {
                var intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                startActivity(intent)
            }
        }

    /**
     * Fills adFrame with a native ad using the medium layout and hides the shimmer placeholder on
     * success. At most two requests are made before the ad card is hidden.
     */
    private fun loadAds(adFrame: FrameLayout, key: String) {
        Log.e("adTAG", "loadAds: ")

        // On failure, request the native ad once more before hiding the ad card
        NativeAdHandler.getNativeAd(this, key, { ad ->
            binding.shimmer.shimmerContainer.visibility = View.GONE
            NativeAdHandler.setAdView(this, adFrame, R.layout.native_ad_medium_layout, ad)
        }, {
            NativeAdHandler.getNativeAd(this, key, { ad ->
                binding.shimmer.shimmerContainer.visibility = View.GONE
                NativeAdHandler.setAdView(this, adFrame, R.layout.native_ad_medium_layout, ad)
            }, {
                binding.smallAdCard.visibility = View.GONE
            })
        })
    }

    /**
     * Returns early when offline or when an ad is already held, so repeated calls never stack load
     * requests.
     */
    private fun fetchSplashAppOpenAd() {
        if (!isNetworkAvailable(this)) return
        if (appOpenAd != null) {
            return
        }

        Log.e("AppOpenManager", "fetchAd: Send Load Request")

        var loadCallback: AppOpenAd.AppOpenAdLoadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    // Loading stores the ad. If the remote config has already allowed it, it is
                    // shown now; otherwise the config observer shows it through showAdIfAvailable.
                    appOpenAd = ad
                    Log.e("AppOpenManager", "onAdLoaded: ")
                    if (remoteConfigViewModel.remoteConfig.value?.Splash_AppOpen?.value == 1) showAdIfAvailable()
                }

                // A failed load ends the wait at once: the loader is hidden and the button shown.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    binding.apply {
                        Log.d("TAGADCHECK", "onCreate fail: $loadAdError")
                        animLoading.visibility = View.GONE
                        splashButton.visibility = View.VISIBLE
                        Log.e("AppOpenManager", "onAdFailedToLoad: ")
                    }
                }


            }

        val request = AdRequest.Builder().build()
        // If load throws IllegalArgumentException, no callback runs, and only the countdown timer
        // will reveal the button.
        try {
            AppOpenAd.load(
                this, getString(R.string.Splash_AppOpen), request, loadCallback
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()

        }

    }


    /**
     * Called both from onAdLoaded and from the config observer, and it shows only once an ad is
     * stored. For example, if the config arrives first with Splash_AppOpen 1, this call finds
     * appOpenAd null and does nothing, and the later onAdLoaded sees the value 1 and shows the ad.
     */
    fun showAdIfAvailable() {

        var isShowingAd = false
        if (appOpenAd != null && !isShowingAd) {
            val fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    dismissAdLoadingDialog()
                    // Clearing the reference stops the same ad being shown twice and lets
                    // fetchSplashAppOpenAd load another.
                    appOpenAd = null
                    binding.smallAdCard.visibility = View.VISIBLE
                    binding.animLoading.visibility = View.GONE
                    binding.splashButton.visibility = View.VISIBLE
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    dismissAdLoadingDialog()
                    isShowingAd = false
                    binding.smallAdCard?.visibility = View.VISIBLE
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }

            // The callback is attached before show, so the dismiss and failure events that close
            // the loading dialog are received.
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            showAdLoadingDialog(this)
            appOpenAd!!.show(this)
        }

    }

    /**
     * Does nothing when offline or when the activity is already destroyed, because the load
     * callbacks update binding views.
     */
    private fun loadAndShowInterstitialAd(key: String) {
        if (!isNetworkAvailable(this)) {
            return
        }
        if (isDestroyed) {
            return
        }

        var request = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            key,
            request,
            object : InterstitialAdLoadCallback() {
                // Resets the shared showing flag and ends the wait: the ad card and loader are
                // hidden and the button is shown.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    InterstitialHandler.isInterstitialShowing = false
                    binding.splashButton.visibility = View.VISIBLE
                    binding.smallAdCard.visibility = View.GONE
                    binding.animLoading.visibility = View.GONE
                    val error = "${adError.domain}, code: ${adError.code}, message: ${adError.message}"
                    Log.e("interstitialFailed", "onAdFailedToLoad: $error")
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // The ad is shown only if it loads within the 10-second window.
                    if (!timerEnds)
                        showSplashInterstitialAd(this@SplashScreenActivity)
                }
            })
    }

    /**
     * Sets InterstitialHandler.isInterstitialShowing before showing, and each dismiss or
     * show-failure callback sets it back to false.
     */
    fun showSplashInterstitialAd(activity: Activity) {
        if (isNetworkAvailable(this)) {
            InterstitialHandler.isInterstitialShowing = true
            if (mInterstitialAd != null) {

            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("TAG!", "onAdDismissedFullScreenContent splash Ad")
                    InterstitialHandler.isInterstitialShowing = false
                    binding.splashButton.visibility = View.VISIBLE
                    binding.smallAdCard.visibility = View.VISIBLE
                    binding.apply {
                        animLoading.visibility = View.GONE
                    }
                    // After dismissal, a native ad cached by getNativeAd is placed into adFrame
                    // with the large layout and the shimmer is hidden. With no cached ad the
                    // shimmer stays.
                    if (getNativeAd() != null) {
                        NativeAdHandler.setAdView(
                            this@SplashScreenActivity,
                            binding.adFrame,
                            R.layout.native_large_new,
                            getNativeAd()!!
                        )
                        val shimmerContainer = binding.shimmer.shimmerContainer
                        shimmerContainer.visibility = View.GONE
                    }

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    InterstitialHandler.isInterstitialShowing = false
                    binding.animLoading.visibility = View.GONE
                    binding.splashButton.visibility = View.VISIBLE
                }

            }
        }
            mInterstitialAd?.show(activity)


    }
        Log.d("TAG!", "show splash Ad")

}

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from changing views after the activity is gone.
        countDownTimer.cancel()
    }

    private fun initAdRemoteConfig() {
        // Each config delivery runs five independent checks, and each one enables one ad type only
        // when its flag equals 1 and a network is present. A null config or a missing flag enables
        // nothing.
        remoteConfigViewModel.remoteConfig.observe(this) { remoteConfig ->

            if (isNetworkAvailable(this)) {
                if (remoteConfig?.SplashNative?.value == 1) {
                    Log.d("TAGADCHECK", "splash Native RC: ")
                    loadAds(binding.adFrame, getString(R.string.SplashNative))
                }
            }
            if (isNetworkAvailable(this)) {
                if (remoteConfig?.Inner_AppOpen?.value == 1) {
                    Log.d("TAGADCHECK", "splash Native RC: ")
                    // Gets the shared AppOpenAdHandler built from the application context and
                    // starts its load here, ahead of later screens.
                    appOpenAdHandler =
                        AppOpenAdHandler.getInstance(applicationContext as Application)
                    appOpenAdHandler!!.loadAd()
                }
            }

            if (isNetworkAvailable(this)) {
                if (remoteConfig?.Splash_AppOpen?.value == 1) {
                    Log.d("TAGREMOTECONFIG", "splashAppOpen :${remoteConfig.Splash_AppOpen.value} ")
                    showAdIfAvailable()
                }
            }
            if (isNetworkAvailable(this)) {
                if (remoteConfig?.Inner_InterstitialAd?.value == 1) {
                    // The shared interstitial is also requested unconditionally in onCreate, so
                    // with this flag at 1 loadInterstitialAd is called twice.
                    InterstitialHandler.loadInterstitialAd(this)
                }
            }
                if (isNetworkAvailable(this)) {
                    if (remoteConfig?.Splash_InterstitialAd?.value == 1) {
                        Log.d("TAGREMOTECONFIG", "splashInter :${remoteConfig.Splash_InterstitialAd.value} ")
                        loadAndShowInterstitialAd(getString(R.string.Splash_InterstitialAd))
                    }
                }
        }
        // The fetch is started only after the observer is registered, so the observer is in place
        // when the result is published.
        remoteConfigViewModel.getRemoteConfigSplash(this)
    }


    }
