/*
 * Models a set of named remote settings that Gson can fill from JSON. Each setting is a
 * RemoteDefaultVal that wraps one integer.
 */
package com.example.speechtotext.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to RemoteDefaultVal(1) when this class is built in Kotlin without arguments.
 * The SerializedName string, not the property name, decides which JSON key fills a field:
 * SpeechToText reads the key SpeechToTextNative.
 */
data class RemoteConfig(
    @SerializedName("Splash_AppOpen")
    val Splash_AppOpen: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("Inner_AppOpen")
    val Inner_AppOpen: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("Splash_InterstitialAd")
    val Splash_InterstitialAd: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("Inner_InterstitialAd")
    val Inner_InterstitialAd: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("SplashNative")
    val SplashNative: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("SpeechToTextNative")
    val SpeechToText: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("TextTranslateNative")
    val TextTranslateNative: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("SpeechTranslateNative")
    val SpeechTranslateNative: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("MoreNative")
    val MoreNative: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("DictionaryActivityNative")
    val DictionaryActivityNative: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("HistoryActivityNative")
    val HistoryActivityNative: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("FavouriteActivityNative")
    val FavouriteActivityNative: RemoteDefaultVal = RemoteDefaultVal(1)
)
