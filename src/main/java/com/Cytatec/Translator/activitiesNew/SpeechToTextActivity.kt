/*
 * Records speech in a chosen language and shows the recognized words, which can then be copied,
 * shared, cleared or saved as a favourite. The language RecyclerView gets an adapter that holds
 * this activity, and a pick comes back through langModel, which sets langPos and langCode
 * together. langCode drives the microphone request and langPos picks the favourite flag. The
 * recognition result returns through onActivityResult and replaces spokenText.
 */
package com.Cytatec.Translator.activitiesNew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.Cytatec.Translator.ExFuns.adapterAndManager
import com.Cytatec.Translator.ExFuns.markAsFavourite
import com.Cytatec.Translator.adapter.SpeechTotextLangsAdapter
import com.Cytatec.Translator.speakAndTranslate.Pojo.Languages
import com.Cytatec.Translator.speakAndTranslate.classes.Constants
import com.hummesLLc.convertsoeechtotext_voicetotext.R
import kotlinx.android.synthetic.main.activity_speech_to_text.*

class SpeechToTextActivity : ListenersActivity() {
    private var isLangListVisible = false
    // Index into Constants.flags for the favourite icon. Until a language is picked, the defaults
    // 15 and en-US are used together.
    private var langPos = 15
    private var langCode = "en-US"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speech_to_text)
        showBanner()
        showIndexAd()
        setupLanguages()
        clickListeners()
        sendScreenAnalytics(this, "Speech to Text activity")
        val recyclerView: RecyclerView = findViewById(R.id.recycleView)
        recyclerView.adapterAndManager(SpeechTotextLangsAdapter(this, languagesList, this) as RecyclerView.Adapter<RecyclerView.ViewHolder>)
    }

    private fun clickListeners() {
        back_arrow.setOnClickListener { finish() }

        speakerSpeechToText.setOnClickListener {
            openSpeechToTextDialog(langCode)
            sendEventAnalytics("speaker","click")
        }

        copy.setOnClickListener {
            copyText(spokenText.text.toString())
            sendEventAnalytics("copy","click")
        }

        share.setOnClickListener {
            shareText(spokenText.text.toString())
            sendEventAnalytics("share","click")
        }

        delete.setOnClickListener {
            spokenText.text = ""
            sendEventAnalytics("delete","click")
        }

        favourite.setOnClickListener {
            // The saved flag is looked up by langPos, so it follows the last language picked in
            // the list.
            markAsFavourite(outputText = spokenText.text.toString(), outputFlagid = Constants.flags[langPos], owner = this)
            sendEventAnalytics("favourite btn","marked as favourite")
        }

        /******************* Select Language ****************/
        constraintLayout7.setOnClickListener {
            // Each tap flips langsList between VISIBLE and GONE and keeps isLangListVisible in
            // step with it.
            if(!isLangListVisible){
                langsList.visibility = View.VISIBLE
                isLangListVisible = true
            }else{
                langsList.visibility = View.GONE
                isLangListVisible = false
            }
        }
    }

    // The position indexes Constants.flags, so that array is assumed to follow the order of the
    // adapter's languagesList. The list is hidden and the flag reset so the next header tap
    // reopens it.
    override fun langModel(languages: Languages, pos: Int) {
        langPos = pos
        speechToTextFlag.setImageResource(Constants.flags[pos])
        speechToTextLang.text = languages.name
        langCode = languages.code
        langsList.visibility = View.GONE
        isLangListVisible = false
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 1 with RESULT_OK and data is handled. A cancelled recognition
            // leaves spokenText unchanged.
            1 -> if (resultCode == Activity.RESULT_OK && data != null) {
                showClickAds(3)
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (result != null) {
                    // EXTRA_RESULTS lists candidates best first. The top one replaces the whole
                    // text rather than being appended.
                    spokenText.text = result[0]
                }
            }
        }
    }
}
