/*
 * Runs a two-sided spoken conversation translator in which each side has a language spinner and a
 * mic, and a typed input box also feeds the left side. Text comes from the recognizer result
 * handled in onActivityResult or from the input box. It is stored in tranlateFromText and sent,
 * with the side's language codes, to LangTranslation, whose callback text() speaks the
 * translation, appends a ConversationModel to conversationList and shows it through
 * ConversationAdapter. isRightMic is set by whichever control started the request and decides the
 * direction both when translating and when the row is recorded, so it must not change in between.
 * Row actions arrive through onConversationActionCLick, and edits go through EditDialog and
 * ontextChange, which re-translates and replaces that row; leaving by the back arrow or back press
 * writes every conversation row to history.
 */
package com.Cytatec.Translator.activitiesNew.speakAndTranslate

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.Cytatec.Translator.ExFuns.adapterAndManager
import com.Cytatec.Translator.ExFuns.getNamesList
import com.Cytatec.Translator.ExFuns.setUp
import com.Cytatec.Translator.activitiesNew.ListenersActivity
import com.Cytatec.Translator.adapter.ConversationAdapter
import com.Cytatec.Translator.models.ConversationModel
import com.Cytatec.Translator.roomDatabase.entities.FavouriteEntity
import com.Cytatec.Translator.roomDatabase.entities.HistoryEntity
import com.Cytatec.Translator.roomDatabase.viewmodel.FavouriteViewModel
import com.Cytatec.Translator.roomDatabase.viewmodel.HistoryViewModel
import com.Cytatec.Translator.speakAndTranslate.classes.Constants
import com.Cytatec.Translator.translationUtils.LangTranslation
import com.hummesLLc.convertsoeechtotext_voicetotext.R

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Implements four callback interfaces so that the spinners, the adapter rows, the edit dialog and
 * the translator all report back to this one activity.
 */
class SpeakAndTranslateActivity: ListenersActivity(),AdapterView.OnItemSelectedListener ,
    ConversationAdapter.ConversationActionClick,
    EditDialog.EditDialogCallBack ,LangTranslation.ITranslatedtext{
   /**
    * True when the current translation goes from the right language to the left one, as started by
    * the right mic. text() reads it again to order the flags and codes, so it must still hold when
    * the result arrives.
    */
   private var isRightMic: Boolean = false
   lateinit var countryNameList : List<String>
    lateinit var langTranslation : LangTranslation
    /**
     * Filled from languagesList by onItemSelected for the matching spinner, which keeps both codes
     * in step with the spinner positions.
     */
    private lateinit var rightLangCode:String
    private lateinit var leftLangCode:String
    var tts: TextToSpeech?=null
    lateinit var conversationList: MutableList<ConversationModel>
    lateinit var conversationAdapter:ConversationAdapter
    lateinit var favouriteViewModel:FavouriteViewModel
    /**
     * Source text of the pending translation; text() stores it as the row's input, so it must be
     * set before translateWord is called.
     */
    private var tranlateFromText: String?=null
    lateinit var historyViewModel:HistoryViewModel
    lateinit var historyEntityList:List<HistoryEntity>

    /**
     * Snapshot of the row last touched in onConversationActionCLick; ontextChange uses these to
     * re-translate and replace that same row after the edit dialog returns.
     */
    private lateinit var adapterInputlangCode :String
    private lateinit var adapterOutputlangCode :String
    private var adInputflagId : Int?=null
    private var adOutputFlagId : Int?=null
    private var greyTextBox : TextView ?=null
    private var blueTextBox : TextView ?=null
    private var adapPos : Int?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speak_and_translate)

        showBanner()
        showIndexAd()
        setupLanguages()
        // Must run before clickListeners, setupSpinners and the RecyclerView setup below, because
        // it creates the list, adapter, translator and countryNameList that they use.
        initilization()
        clickListeners()
        setupSpinners()
        sendScreenAnalytics(this,getString(R.string.speak_and_translate))
        val recyclerView: RecyclerView = findViewById(R.id.recycleView)
        // The cast lets the typed adapter pass where adapterAndManager takes a generic ViewHolder
        // adapter, and the annotation silences the unchecked warning.
        @Suppress("UNCHECKED_CAST")
        recyclerView.adapterAndManager(conversationAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)

    }

    private fun initilization() {
        favouriteViewModel = ViewModelProvider(this)[FavouriteViewModel::class.java]
        conversationList = mutableListOf()
        historyEntityList = mutableListOf()
        countryNameList = languagesList.getNamesList()
        langTranslation = LangTranslation()
        // The adapter holds conversationList itself, so the later add and set calls on the list,
        // followed by notify calls, are what update the screen.
        conversationAdapter = ConversationAdapter(this,conversationList,favouriteViewModel,this)
        tts = TextToSpeech(this) {}
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    private fun clickListeners() {
        val backArrow = findViewById<ImageView>(R.id.back_arrow)
        // Leaving by the toolbar arrow also saves the conversation to history.
        backArrow.setOnClickListener {
            finish()
            saveHistory()
        }

        val leftMic = findViewById<ImageView>(R.id.left_mic)
        leftMic.setOnClickListener {
            // Marks the left side as the speaker, so onActivityResult translates from leftLangCode
            // to rightLangCode.
            isRightMic = false
            // The spoken language is read from the spinner's current position; the same position
            // indexes languagesList in onItemSelected.
            val currentLang = languagesList[findViewById<Spinner>(R.id.left_spinner).selectedItemPosition]
            openSpeechToTextDialog(currentLang.code)
            sendEventAnalytics("Speak and translate left mic","clicked")
        }

        val rightMic = findViewById<ImageView>(R.id.right_mic)
        rightMic.setOnClickListener {
            // Marks the right side as the speaker, so the recognized text is translated from right
            // to left.
            isRightMic = true
            val currentLang = languagesList[findViewById<Spinner>(R.id.right_spinner).selectedItemPosition]
            openSpeechToTextDialog(currentLang.code)
            sendEventAnalytics("Speak and translate right mic","clicked")
        }

        val translateBtn = findViewById<ImageView>(R.id.translate_btn)
        translateBtn.setOnClickListener {
            // Typed text always goes from the left language to the right one.
            isRightMic = false
            val langText = findViewById<EditText>(R.id.inputText)
            tranlateFromText = langText.text.toString()
            langTranslation.translateWord(this,tranlateFromText,leftLangCode,rightLangCode,this)
            sendEventAnalytics("Speak and translate translate button","clicked")
        }

        val langSwap = findViewById<ImageView>(R.id.lang_swap)
        langSwap.setOnClickListener {
            swapLang()
            sendEventAnalytics("Speak and translate swap button","clicked")
        }
    }

    private fun setupSpinners() {

        findViewById<Spinner>(R.id.left_spinner).apply {
            setUp(
                this@SpeakAndTranslateActivity, countryNameList, this@SpeakAndTranslateActivity,
                15
            )
        }

        findViewById<Spinner>(R.id.right_spinner).apply {
            setUp(this@SpeakAndTranslateActivity, countryNameList, this@SpeakAndTranslateActivity)
        }
    }

    private fun swapLang() {
        // Keeps the left position before it is overwritten. Each setSelection that changes a
        // position fires onItemSelected, which updates that side's flag and language code.
        val leftLang = findViewById<Spinner>(R.id.left_spinner).selectedItemPosition
        findViewById<Spinner>(R.id.left_spinner).setSelection(findViewById<Spinner>(R.id.right_spinner).selectedItemPosition)
        findViewById<Spinner>(R.id.right_spinner).setSelection(leftLang)
    }

    private fun saveHistory() {

        // Each row becomes a new history entity passed null as its first argument; the language
        // codes are not part of the saved entry.
        for (conversation in conversationList){
            val historyEntity = HistoryEntity(null,conversation.inputFlagId,conversation.outputFlagId,conversation.inputText,conversation.outputText)
            historyViewModel.insertHistory(historyEntity)
        }
    }

    /**
     * Called by LangTranslation with the translated text. Example: with the right mic, the right
     * spinner at position 3 and the left at 0, the row gets flags[3] as input and flags[0] as
     * output with rightLangCode then leftLangCode; the else branch is the mirror image.
     */
    override fun text(text: String?) {
        speakText(tts,text)
        if (isRightMic){
            val rightFlag = Constants.flags[findViewById<Spinner>(R.id.right_spinner).selectedItemPosition]
            val leftFlag = Constants.flags[findViewById<Spinner>(R.id.left_spinner).selectedItemPosition]
            // Relies on tranlateFromText and text being non-null, since the !! throws otherwise.
            conversationList.add(ConversationModel(rightFlag,leftFlag,tranlateFromText!!,text!!,rightLangCode,leftLangCode))

        }
        else{
            val leftFlag = Constants.flags[findViewById<Spinner>(R.id.left_spinner).selectedItemPosition]
            val rightFlag = Constants.flags[findViewById<Spinner>(R.id.right_spinner).selectedItemPosition]
            conversationList.add(ConversationModel(leftFlag,rightFlag,tranlateFromText!!,text!!,leftLangCode,rightLangCode))

        }
        // The new row is always last, so size-1 is both the insert position and the scroll target;
        // after the third translation both are 2.
        conversationAdapter.notifyItemInserted(conversationList.size-1)
        val recyclerView: RecyclerView = findViewById(R.id.recycleView)
        recyclerView.smoothScrollToPosition(conversationList.size-1)
        sendEventAnalytics("Speak and translate translation","successful")
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The parent id tells which spinner fired. position indexes both Constants.flags and
        // languagesList, so these two lists must be in the same order.
        when(parent?.id){
            R.id.left_spinner ->{
                findViewById<CircleImageView>(R.id.left_flag).setImageResource(
                    Constants.flags[position]
                )
                leftLangCode = languagesList[position].code
                sendEventAnalytics("Speak and translate left spinner","item selected")
            }

            R.id.right_spinner ->{
                findViewById<CircleImageView>(R.id.right_flag).setImageResource(
                    Constants.flags[position]
                )
                rightLangCode = languagesList[position].code
                sendEventAnalytics("Speak and translate right spinner","item selected")
            }
        }
    }

    override fun onConversationActionCLick(
        viewHolder: RecyclerView.ViewHolder?,
        conversationModel: ConversationModel,
        viewId: Int
    ) {

        // Assumes the adapter always passes its own ConversationViewHolder.
        val conversationViewHolder = viewHolder as ConversationAdapter.ConversationViewHolder
        val textSpeak = conversationViewHolder.view.findViewById<TextView>(R.id.blue_conv_text).text.toString().trim()
        val grayText = conversationViewHolder.view.findViewById<TextView>(R.id.grey_conv_text).text.toString().trim()
        val favDrawable = conversationViewHolder.view.findViewById<ImageView>(R.id.favourite).drawable

        val fillDrawable = resources.getDrawable(R.drawable.ic_speak_and_translate_fav)

        // Favourite state is read off the row's icon: equal constantState means the filled
        // favourite drawable is showing.
        val isFavourite = favDrawable.constantState == fillDrawable.constantState
        // These fields are saved for every action, not only edit, so a later ontextChange targets
        // the row clicked last.
        greyTextBox = conversationViewHolder.view.findViewById<TextView>(R.id.grey_conv_text)
        blueTextBox = conversationViewHolder.view.findViewById<TextView>(R.id.blue_conv_text)
        adapterInputlangCode = conversationModel.inputLangCode
        adapterOutputlangCode = conversationModel.outputLangCode
        adInputflagId = conversationModel.inputFlagId
        adOutputFlagId = conversationModel.outputFlagId
        adapPos = conversationViewHolder.adapterPosition


        when(viewId){

            R.id.conv_drop_down -> {
                // Toggles the row's extra section and swaps the arrow icon to match.
                if (conversationViewHolder.view.findViewById<LinearLayout>(R.id.linearLayout2).visibility==View.VISIBLE){
                    conversationViewHolder.view.findViewById<LinearLayout>(R.id.linearLayout2).visibility = View.GONE
                    conversationViewHolder.view.findViewById<ImageView>(R.id.conv_drop_down).setImageResource(R.drawable.ic_conv_down_arrow)
                }
                else{
                    conversationViewHolder.view.findViewById<LinearLayout>(R.id.linearLayout2).visibility = View.VISIBLE
                    conversationViewHolder.view.findViewById<ImageView>(R.id.conv_drop_down).setImageResource(R.drawable.ic_conv_dropdown_selected)
                }

                sendEventAnalytics("Speak and translate drop down","clicked")
            }

            R.id.copy->{
                copyText(textSpeak)
                sendEventAnalytics("Speak and translate share","clicked")
            }

            R.id.share->{
                shareText(textSpeak)
                sendEventAnalytics("Speak and translate share","clicked")
            }

            R.id.speaker->{
                speakText(tts,textSpeak)
                sendEventAnalytics("Speak and translate speaker","clicked")
            }

            R.id.edit ->{
                // The dialog gets the grey input text, and its result comes back through
                // ontextChange.
                EditDialog(this@SpeakAndTranslateActivity,grayText, this).show()

                sendEventAnalytics("Speak and translate edit dialog","open")
            }

            R.id.favourite ->{
                // Inserts only when the filled icon is not showing; this method does not change
                // the icon itself.
                if (!isFavourite){
                    favouriteViewModel.insertFavourite(FavouriteEntity(null,conversationModel.inputFlagId,conversationModel.outputFlagId,grayText,textSpeak,true))
                    showToast("added to favourite")
                    sendEventAnalytics("Speak and translate favourite button","added to favourite")
                }
                else{
                    showToast("already favourite")
                    sendEventAnalytics("Speak and translate favourite button","already favourite")
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1 with data is handled, so a cancelled
        // recognition is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && data!=null) {
            showClickAds(2)
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // The first recognizer candidate is taken as the spoken text; with no results list it
            // becomes null.
            tranlateFromText = result?.get(0)
            // Same direction rule as in text(), so the stored row and the translation agree.
            if (isRightMic){
                langTranslation.translateWord(this,tranlateFromText,rightLangCode,leftLangCode,this)
            }
            else{
                langTranslation.translateWord(this,tranlateFromText,leftLangCode,rightLangCode,this)
            }
        }
    }

    /**
     * Called by EditDialog with the edited source text. It passes its own callback, so the edit
     * replaces the stored row instead of appending a new one as text() does.
     */
    override fun ontextChange(text: String) {
        langTranslation.translateWord(this,text,adapterInputlangCode,adapterOutputlangCode,object : LangTranslation.ITranslatedtext{
            override fun text(translated: String?) {
                // the edited text stays as input, the fresh translation becomes the output
                conversationList[adapPos!!] = ConversationModel(adInputflagId!!,adOutputFlagId!!,text,translated!!)
                speakText(tts,translated)
                // adapPos is the row recorded in onConversationActionCLick when edit was tapped,
                // so only that row is redrawn.
                conversationAdapter.notifyItemChanged(adapPos!!)
                sendEventAnalytics("Speak and translate edit dialog traslation","successful")
            }

        })
    }

    override fun onDestroy() {
        // Releases the speech engine before the activity goes away.
        tts?.shutdown()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // History is saved after the default back handling, just as with the back arrow.
        saveHistory()
    }
}
