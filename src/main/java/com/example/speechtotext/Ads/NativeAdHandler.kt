/*
 * Loads native ads and places them in a screen's FrameLayout. Callers usually call showShimmer
 * first to show a placeholder, then getNativeAd, and pass the delivered ad to setAdView inside
 * onAdLoaded. Both placing methods clear the container before adding, so the placeholder and then
 * the ad each end up as its only child. Each load also stores the ad in the shared lastNativeAd,
 * which other code can reuse.
 */
package com.example.speechtotext.Ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.example.speechtotext.R
import com.example.speechtotext.utils.lastNativeAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads native ads and puts them, or a shimmer placeholder, into a screen's ad container.
 */
object NativeAdHandler {

    /**
     * Requests one native ad. A loaded ad is kept as the last native ad (utils.getNativeAd) and
     * handed to onAdLoaded; a failed request calls onAdFailed. Either callback comes on the main
     * thread.
     */
    fun getNativeAd(
        activity: Activity,
        adUnitId: String,
        onAdLoaded: (NativeAd) -> Unit,
        onAdFailed: () -> Unit
    ) {
        // Each call builds a new loader and sends one request; nothing here caches or retries.
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { ad ->
                lastNativeAd = ad
                onAdLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("NativeAdHandler", "onAdFailedToLoad: ${error.message}")
                    // Only the log line carries the error's details; the callback receives no
                    // arguments.
                    onAdFailed()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Inflates layoutRes (a NativeAdView holding the ad_* views), fills it from the ad and makes it
     * the only child of container.
     */
    fun setAdView(activity: Activity, container: FrameLayout, layoutRes: Int, ad: NativeAd) {
        // Inflating against the container gives the ad the container's layout params, and
        // attachToRoot false leaves the adding to the step below.
        val adView = activity.layoutInflater.inflate(layoutRes, container, false) as NativeAdView

        // Every asset view is optional: if the layout has no view with that id, that asset is
        // skipped, so smaller layouts can leave some out.
        adView.findViewById<TextView>(R.id.ad_headline)?.let { headline ->
            headline.text = ad.headline
            adView.setHeadlineView(headline)
        }

        adView.findViewById<TextView>(R.id.ad_body)?.let { body ->
            body.text = ad.body
            adView.setBodyView(body)
        }

        adView.findViewById<TextView>(R.id.ad_call_to_action)?.let { cta ->
            cta.text = ad.callToAction
            adView.setCallToActionView(cta)
        }

        adView.findViewById<ImageView>(R.id.ad_app_icon)?.let { icon ->
            icon.setImageDrawable(ad.icon?.drawable)
            adView.setIconView(icon)
        }

        // The MediaView is only registered; the SDK fills it with the ad's media once the ad is
        // set.
        adView.findViewById<MediaView>(R.id.ad_media)?.let { adView.setMediaView(it) }

        // This comes after all asset views are registered, so the SDK knows which views to track
        // for clicks and impressions.
        adView.setNativeAd(ad)
        // Clearing first removes any shimmer or earlier ad, so the container shows a single ad.
        container.removeAllViews()
        container.addView(adView)
    }

    /**
     * Replaces the container's content with the shimmer placeholder layoutRes. animate true starts
     * its shimmer animation, false keeps the placeholder still.
     */
    fun showShimmer(activity: Activity, container: FrameLayout, layoutRes: Int, animate: Boolean) {
        val shimmer = activity.layoutInflater.inflate(layoutRes, container, false)
        container.removeAllViews()
        container.addView(shimmer)
        // If the layout's root is not a ShimmerFrameLayout, the placeholder is still shown, only
        // without animation control.
        if (shimmer is ShimmerFrameLayout) {
            if (animate) shimmer.startShimmer() else shimmer.stopShimmer()
        }
    }
}
