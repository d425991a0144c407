/*
 * Top-level helpers shared across screens. They cover a connectivity check, hiding the system bars
 * and keyboard, intents for the privacy page, sharing, rating and mail feedback, and a rating flag
 * kept in shared preferences. Top-level vars hold the last native ad, the last interstitial time,
 * the speech stop callback and one loading dialog, so every caller sees the same values.
 */
package com.example.speechtotext.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.example.speechtotext.R
import com.example.speechtotext.databinding.DialogResumeLoadingBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * RATING_PREFERENCE names the preferences file and IS_RATED the key. getRatingPreference and
 * setRatingPreference must use the same pair, and reads default to false.
 */
private const val RATING_PREFERENCE = "rating_preference"
private const val IS_RATED = "is_rated"

private var adLoadingDialog: Dialog? = null

// The last native ad loaded, kept by NativeAdHandler
var lastNativeAd: NativeAd? = null

// Time of the last interstitial shown
var lastShowTime: Long = 0

// Stops the dictionary pages' speech
@JvmField
var onStoptts: (() -> Unit)? = null

/**
 * Replaces any earlier listener, since only one is held.
 */
fun setOnStoptts(listener: () -> Unit) {
    onStoptts = listener
}

fun getNativeAd(): NativeAd? = lastNativeAd

fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // False when there is no active network or when it is not connected.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * Both functions take one Context on the JVM, so this one needs its own JVM name; Java calls it
 * contextIsNetworkAvailable.
 */
@JvmName("contextIsNetworkAvailable")
fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

fun hideSystemUI(window: Window) {
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    controller.hide(WindowInsetsCompat.Type.systemBars())
    // Hidden bars reappear briefly on a swipe, then hide again.
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With nothing focused, a new View stands in so a window token can still be read.
    inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view.
    view?.let {
        val inputMethodManager =
            it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun openPrivacyPolicy(activity: Activity) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacyPolicyUrl)))
    activity.startActivity(intent)
}

fun shareText(context: Context, subject: String, text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // The chooser wraps the send intent, which callers find in its EXTRA_INTENT.
    context.startActivity(Intent.createChooser(intent, "Share via"))
}

fun getRatingPreference(context: Context): Boolean {
    return context.getSharedPreferences(RATING_PREFERENCE, Context.MODE_PRIVATE)
        .getBoolean(IS_RATED, false)
}

fun Context.setRatingPreference(value: Boolean) {
    getSharedPreferences(RATING_PREFERENCE, Context.MODE_PRIVATE).edit()
        .putBoolean(IS_RATED, value).apply()
}

fun rateUs(activity: Activity) {
    // Tries the store app's market link first; if nothing handles it, opens the store's web page
    // for the same package.
    try {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
        )
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
            )
        )
    }
}

fun sendFeedback(activity: Activity) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        // ACTION_SENDTO with a mailto uri limits the choice to mail apps; the address comes from
        // resources.
        data = Uri.parse("mailto:" + activity.getString(R.string.mailaddress))
        putExtra(Intent.EXTRA_SUBJECT, "Feedback")
    }
    activity.startActivity(intent)
}

fun showAdLoadingDialog(activity: Activity) {
    adLoadingDialog = Dialog(activity).apply {
        setContentView(DialogResumeLoadingBinding.inflate(activity.layoutInflater).root)
        // Back and outside taps cannot close it; only dismissAdLoadingDialog does, and it also
        // clears the reference.
        setCancelable(false)
        show()
    }
}

fun dismissAdLoadingDialog() {
    adLoadingDialog?.dismiss()
    adLoadingDialog = null
}
