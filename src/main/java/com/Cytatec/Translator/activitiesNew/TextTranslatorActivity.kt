/*
 * Translates typed or spoken text between two languages chosen in spinners, shows the result and
 * reads it aloud. onCreate runs setupLanguages before initilization, which builds countryNameList
 * from languagesList. That list must exist before setupSpinners fills both spinners. Spinner picks
 * arrive in onItemSelected and set the input and output codes. The microphone, the translate
 * button and the speech result all use those codes, and the last two pass them to
 * langTranslation.translateWord. The translation returns in text, which hides the progress dialog,
 * shows the output and speaks it, and onDestroy shuts the speech engine down.
 */
package com.Cytatec.Translator.activitiesNew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import com.Cytatec.Translator.ExFuns.getNamesList
import com.Cytatec.Translator.ExFuns.markAsFavourite
import com.Cytatec.Translator.ExFuns.progressDialog
import com.Cytatec.Translator.ExFuns.setUp
import com.Cytatec.Translator.ExFuns.showDialog
import com.Cytatec.Translator.speakAndTranslate.classes.Constants
import com.Cytatec.Translator.translationUtils.LangTranslation
import com.hummesLLc.convertsoeechtotext_voicetotext.R
import kotlinx.android.synthetic.main.activity_text_translator.*

class TextTranslatorActivity : ListenersActivity() {
    private var dialog: AlertDialog? = null
    private val langTranslation = LangTranslation()
    // Created in initilization with an empty init listener. It is used by text to speak results
    // and shut down in onDestroy.
    var tts: TextToSpeech? = null
    // Both codes stay null until onItemSelected sets them from the matching spinner, and they are
    // passed as they stand to the microphone and to translateWord.
    private var inputLangCode : String? = null
    private var outputLangCode : String? = null
    lateinit var countryNameList: List<String>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_translator)
        showBanner()
        showIndexAd()
        setupLanguages()
        initilization()
        setupSpinners()
        clickListners()
        sendScreenAnalytics(this, "Text translation activity")
    }

    private fun initilization() {
        tts = TextToSpeech(this, { })
        countryNameList = languagesList.getNamesList()
        // One progress dialog is built once here and reused for every translation. It is shown
        // before a request and hidden in text.
        dialog = this.progressDialog("Translating")
    }

    private fun setupSpinners() {
        inputSpinner.setUp(this, countryNameList, this, 15)
        outputSpinner.setUp(this, countryNameList, this)
    }

    private fun clickListners() {
        micTextTranslator.setOnClickListener {
            openSpeechToTextDialog(inputLangCode)
            sendEventAnalytics("mic","clicked")
        }

        back_arrow.setOnClickListener { finish() }

        copy.setOnClickListener {
            copyText(outputTextTranslator.text.toString())
            sendEventAnalytics("copy","clicked")
        }

        share.setOnClickListener {
            shareText(outputTextTranslator.text.toString())
            sendEventAnalytics("share","clicked")
        }

        delete.setOnClickListener {
            inputTextTranslator.setText("")
            outputTextTranslator.text = ""
            sendEventAnalytics("delete","clicked")
        }

        favourite.setOnClickListener {
            // Each flag comes from its spinner's current position, the same index onItemSelected
            // uses, so Constants.flags and languagesList share one order.
            markAsFavourite(inputTextTranslator.text.toString(),
                    outputTextTranslator.text.toString(),
                    Constants.flags[inputSpinner.selectedItemPosition],
                    Constants.flags[outputSpinner.selectedItemPosition], this)
            sendEventAnalytics("favourite btn","marked as favourite")
        }

        /*****************************    Translate button    ***************/
        translateBtn.setOnClickListener {
            // Without braces the emptiness check guards only the dialog line. The translate call
            // and the event below run on every tap.
            if (!TextUtils.isEmpty(inputTextTranslator.text.toString()))
                dialog?.showDialog(true)
            langTranslation.translateWord(this, inputTextTranslator.text.toString(), inputLangCode, outputLangCode, this)
            sendEventAnalytics("translate", "clicked")
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // The two spinners are told apart by view id. Position indexes both Constants.flags and
        // languagesList, and a parent matching neither id changes nothing.
        when (parent?.id) {
            com.speechtotext.voice.typing.speak.audiototext.converter.R.id.inputSpinner -> {
                inputFlag.setImageResource(Constants.flags[position])
                inputLangCode = languagesList[position].code
                sendEventAnalytics("input dropdown","selected")
            }
            com.speechtotext.voice.typing.speak.audiototext.converter.R.id.outputSpinner -> {
                outputFlag.setImageResource(Constants.flags[position])
                outputLangCode = languagesList[position].code
                sendEventAnalytics("output dropdown","selected")
            }
        }
    }


    // Handles a finished translation. The dialog opened by the button or by onActivityResult is
    // hidden, and then the output is shown and spoken with the same text.
    override fun text(text: String?) {
        showClickAds(2)
        dialog?.showDialog(false)
        outputTextTranslator.text = text
        speakText(tts, text)
        sendEventAnalytics("translation","complete")
    }

    override fun onDestroy() {
        // Shuts the speech engine down before super.onDestroy so it is not left bound after the
        // activity goes away.
        tts?.shutdown()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The top recognized candidate goes into the input field and is translated at once
            // with the current input and output codes. No tap on the translate button is needed.
            1 -> if (resultCode == Activity.RESULT_OK && data != null) {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (result != null) {
                    inputTextTranslator.setText(result[0])
                    langTranslation.translateWord(this, inputTextTranslator.text.toString(), inputLangCode, outputLangCode, this)
                    dialog?.showDialog(true)
                }
            }
        }
    }
}
