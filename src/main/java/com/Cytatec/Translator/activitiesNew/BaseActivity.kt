/*
 * Gives the older screens one base activity with common helpers. onCreate must run first, because
 * it builds the analytics wrapper that both analytics helpers call. setupLanguages fills
 * languagesList from LanguagesHelper; subclasses then read it, for example for a language picker.
 * showIndexAd loads an interstitial and keeps it in a field. showClickAds reuses that same ad, so
 * it has nothing to show until showIndexAd has run and the ad has loaded. The recognizer helper
 * starts an external activity whose text comes back to the subclass's onActivityResult.
 */
package com.Cytatec.Translator.activitiesNew

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.Cytatec.Translator.analytics.AnalyticsClass
import com.Cytatec.Translator.speakAndTranslate.Pojo.Languages
import com.Cytatec.Translator.speakAndTranslate.utils.LanguagesHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.hummesLLc.convertsoeechtotext_voicetotext.R

/**
 * Shared helpers of the older screens: ads, the language list, the recognizer, copy, share,
 * speech, analytics and the store page.
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * Reading this before setupLanguages has run throws UninitializedPropertyAccessException,
     * since a lateinit property has no default.
     */
    lateinit var languagesList: List<Languages>
    /**
     * Set only in onCreate, so calling either analytics helper before super.onCreate fails.
     */
    private lateinit var analyticsClass: AnalyticsClass
    /**
     * Stays null until showIndexAd runs; each later call replaces it with a new ad.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Counts calls to showClickAds since the last reset and is shared by every caller on this
     * screen.
     */
    private var clickCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsClass = AnalyticsClass(this)
    }

    /** Loads the banner of the layout's adView. */
    fun showBanner() {
        // Requires the current layout to contain a view with id adView; without it findViewById
        // returns null and the call fails.
        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
    }

    /** Loads an interstitial and shows it once it has loaded. */
    fun showIndexAd() {
        interstitialAd = InterstitialAd(this).apply {
            setAdUnitId(getString(R.string.admob_interstial_id))
            setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    // The ad is shown as soon as it loads, so it may appear some time after
                    // showIndexAd returns.
                    show()
                }
            })
            loadAd(AdRequest.Builder().build())
        }
    }

    /** Shows the loaded interstitial on every clicks-th call. */
    fun showClickAds(clicks: Int) {
        clickCount++
        if (clickCount >= clicks) {
            // Resets even when no ad is ready. With clicks = 3, calls 1 and 2 do nothing; call 3
            // resets to 0 and shows the ad only if it has loaded, otherwise that turn is lost.
            clickCount = 0
            if (interstitialAd?.isLoaded == true) interstitialAd?.show()
        }
    }

    fun setupLanguages() {
        languagesList = LanguagesHelper(this).getAndParseLanguaues()
    }

    /** The result comes back in onActivityResult under request code 1. */
    fun openSpeechToTextDialog(langCode: String?) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, langCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            // Request code 1 is what the subclass's onActivityResult has to match to pick up the
            // recognized text.
            startActivityForResult(intent, 1)
        } catch (e: ActivityNotFoundException) {
            // Thrown when no app on the device handles ACTION_RECOGNIZE_SPEECH; the user sees a
            // toast instead of a crash.
            showToast(getString(R.string.speech_not_supported))
        }
    }

    fun copyText(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", text))
        showToast("Text copied")
    }

    fun shareText(text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, "Share text to.."))
    }

    fun speakText(tts: TextToSpeech?, text: String?) {
        // QUEUE_FLUSH drops anything still queued or being spoken, so the new text starts at once;
        // a null engine makes this a no-op.
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    fun sendScreenAnalytics(activity: Activity, screenName: String) {
        analyticsClass.sendScreenAnalytics(activity, screenName)
    }

    fun sendEventAnalytics(key: String, value: String) {
        analyticsClass.sendEventAnalytics(key, value)
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun openAppInPlayStore() {
        try {
            // The market scheme opens the store app; when no app handles it, the store's web page
            // is opened instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /** YES opens the store page, NO closes the screen. */
    fun showRateAppRatingDialog() {
        AlertDialog.Builder(this)
            .setTitle("Rate Us")
            .setMessage("We would like to know your experience, please give us your feedback.")
            .setPositiveButton("YES") { _, _ -> openAppInPlayStore() }
            .setNegativeButton("NO") { _, _ -> finish() }
            .show()
    }
}
