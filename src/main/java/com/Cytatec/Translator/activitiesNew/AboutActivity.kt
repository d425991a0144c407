/*
 * Inflates activity_about as the whole screen; the activity keeps no state of its own and handles
 * only the default lifecycle.
 */
package com.Cytatec.Translator.activitiesNew

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.hummesLLc.convertsoeechtotext_voicetotext.R

/**
 * Plain about screen: the app's name and version.
 */
class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
    }
}
