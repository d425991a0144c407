/*
 * Home screen with a navigation drawer. onCreate sets the layout first, since every later
 * findViewById depends on it, then the toolbar, banner, drawer toggle, click listeners and a
 * screen analytics call. Each home tile starts its own activity and logs a named click event. The
 * drawer items close the drawer after acting. Back first closes an open drawer, and only when it
 * is already closed shows the rating dialog.
 */
package com.Cytatec.Translator.activitiesNew

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout

import com.Cytatec.Translator.activitiesNew.speakAndTranslate.SpeakAndTranslateActivity
import com.hummesLLc.convertsoeechtotext_voicetotext.R

class DrawerActivity : BaseActivity() {
    /**
     * Assigned in setUpDrawer during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drawerToggle: ActionBarDrawerToggle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drawer)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // An empty title keeps the toolbar free of the default activity label.
        supportActionBar?.title = ""
        showBanner()
        setUpDrawer()
        clickListeners()
        sendScreenAnalytics(this,"Index Activity")
    }

    private fun clickListeners() {
        // Every tile follows the same pattern: start the target activity, then send a click event
        // with its own label.
        findViewById<ConstraintLayout>(R.id.speak_and_translate).setOnClickListener {
            startActivity(Intent(this, SpeakAndTranslateActivity::class.java))
            sendEventAnalytics( "speak and translate button", "clicked")

        }
        findViewById<ConstraintLayout>(R.id.speech_to_text).setOnClickListener {
            startActivity(Intent(this, SpeechToTextActivity::class.java))
            sendEventAnalytics( "index speech to text button", "clicked")
        }
        findViewById<ConstraintLayout>(R.id.text_translator).setOnClickListener {
            startActivity(Intent(this, TextTranslatorActivity::class.java))
            sendEventAnalytics( "index text translator button", "clicked")
        }
        findViewById<ConstraintLayout>(R.id.dictionary).setOnClickListener {
            startActivity(Intent(this, DictionaryActivity::class.java))
            sendEventAnalytics( "index dictionary button", "clicked")
        }
        findViewById<ConstraintLayout>(R.id.history).setOnClickListener {
            startActivity(Intent(this, HistoryActivity::class.java))
            sendEventAnalytics( "index history button", "clicked")
        }
        findViewById<ConstraintLayout>(R.id.favourite).setOnClickListener {
            startActivity(Intent(this, FavouriteActivity::class.java))
            sendEventAnalytics( "index favourite button", "clicked")
        }

        // Opens from the START edge, the same gravity that closeDrawer and onBackPressed check.
        findViewById<ImageView>(R.id.drawerIcon).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START)
        }

        findViewById<ImageView>(R.id.indexRateUs).setOnClickListener {
            openAppInPlayStore()
            sendEventAnalytics("rate us button", "clicked")
        }



        // The drawer's rate item closes the drawer instead of logging an event, unlike the index
        // rate button above.
        findViewById<ImageView>(R.id.drawerRateUs).setOnClickListener {
            openAppInPlayStore()
            closeDrawer()

        }
        findViewById<ImageView>(R.id.drawerAboutUs).setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
            closeDrawer()
        }
        // Home only closes the drawer, because this activity is the home screen.
        findViewById<ImageView>(R.id.drawerHome).setOnClickListener {
            closeDrawer()
        }
    }

    private fun setUpDrawer() {
        // The two string ids are the open and close descriptions the toggle uses for
        // accessibility. Registering it as a drawer listener below lets it receive slide and
        // open/close callbacks.
        drawerToggle =
            ActionBarDrawerToggle(
                this,
                findViewById(R.id.drawer_layout),
                R.string.open,
                R.string.close
            )
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(drawerToggle)
    }

    private fun closeDrawer() {
        // The isDrawerOpen check means nothing happens when the drawer is already closed.
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
        }
    }

    /**
     * super.onBackPressed is not called, so back never finishes the activity here. It either
     * closes the drawer or shows the rating dialog.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
        } else {
           showRateAppRatingDialog()
        }
    }
}
