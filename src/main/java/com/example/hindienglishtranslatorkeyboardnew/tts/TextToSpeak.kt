package com.example.hindienglishtranslatorkeyboardnew.tts

import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log

import java.util.Locale

class TextToSpeak(private val context: Context) : TextToSpeech.OnInitListener {

    private lateinit var tts: TextToSpeech
    private var pitch: Float = 1f
    private var speed: Float = 0.7f
    /**
     * Set true as soon as the engine object is created, before onInit reports; it tracks that the
     * object exists, not that it is ready.
     */
    private var isInitialized: Boolean = false
    /**
     * Used as a language tag (e.g. "fr-FR") for Locale; onInit reapplies whatever value was last stored
     * here.
     */
    private var outputCodeForSpeak: String = "eng"
    /** Text that the engine refused because it was not ready yet; onInit speaks it. */
    private var pendingText: String? = null

    init {
        Log.d("Initialize", "Done")
        ttsInitialization()
    }


    fun ttsInitialization() {
        // An engine made earlier is shut down first, so a second call leaves none bound.
        if (isInitialized) tts.shutdown()
        tts = TextToSpeech(context, this)
        isInitialized = true
    }

    fun speakText(textForSpeak: String, outputCode: String) {

        // Called without shutDown, so the existing engine is kept and reused.
        stopTTS()
        // After shutDownTTS this flag is false, so a new engine is built before speaking.
        if (!isInitialized) {
            ttsInitialization()

            Log.d("speakToText", "Initialize")
        }


        Log.d("speakToText", "Speaking")
        outputCodeForSpeak = outputCode

        tts.language = Locale.forLanguageTag(outputCodeForSpeak)

        tts.setPitch(pitch)
        tts.setSpeechRate(speed)
        // QUEUE_FLUSH drops any utterances still queued. An engine that has not reported ready
        // refuses the text, so it is kept for onInit.
        pendingText = if (tts.speak(textForSpeak, TextToSpeech.QUEUE_FLUSH, null, null) == TextToSpeech.ERROR) textForSpeak else null


    }

    override fun onInit(status: Int) {

        if (status == TextToSpeech.SUCCESS) {
            tts.language = Locale.forLanguageTag(outputCodeForSpeak)
            if (pendingText?.let { tts.speak(it, TextToSpeech.QUEUE_FLUSH, null, null) } != TextToSpeech.ERROR) pendingText = null
        }
    }


    fun shutDownTTS() {
        stopTTS(true)
    }


    fun stopTTS(shutDown: Boolean = false) {
        Log.d("speakToText", "OverAll")
        if (isInitialized) {
            if (tts.isSpeaking) {
                tts.stop()
                Log.d("speakToText", "Stop")
            }
            if (shutDown) {
                tts.shutdown()
                Log.d("speakToText", "Kill")
                // Cleared so the next speakText builds a new engine.
                isInitialized = false
            }
        } else {
            return
        }
    }

    fun directStop() {
        Log.e("stopTAG", "directStop: " )
        if (isInitialized) {
            if (tts.isSpeaking) {
                Log.e("stopTAG", "directStop: " )
                tts.stop()
            }
        } else {
            return
        }
    }


}
