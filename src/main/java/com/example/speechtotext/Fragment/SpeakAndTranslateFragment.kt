/*
 * Turns spoken phrases into translations and keeps them in an on-screen list. A mic tap starts the
 * system speech recogniser through resultLauncher, the recognised text goes to TextTranslate, and
 * the view model's translation result is appended to textList, which the fragment owns and hands
 * to the adapter. The two spinners write getInpPosition and getOutPosition, which getMicInput and
 * TextTranslate read later, so spinner state must be set before a mic tap. Translations are saved
 * to the history database. Favourite changes from the list are written back to the matching
 * history row, and native and interstitial ads are shown around the list.
 */
package com.example.speechtotext.Fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.hindienglishtranslatorkeyboardnew.tts.TextToSpeak
import com.example.speechtotext.Adapter.CountryArrayAdapter
import com.example.speechtotext.Adapter.RecyclerViewAdapter
import com.example.speechtotext.Ads.InterstitialHandler
import com.example.speechtotext.Ads.NativeAdHandler
import com.example.speechtotext.BaseFragment
import com.example.speechtotext.DataBase.HistoryDatabase
import com.example.speechtotext.Model.CountriesCustomSpinner
import com.example.speechtotext.Model.HistoryModel
import com.example.speechtotext.Model.SpeechToTranslateModel
import com.example.speechtotext.R
import com.example.speechtotext.Repo.SpeechToTextRepo
import com.example.speechtotext.TranslationApi.LanguagesHelper
import com.example.speechtotext.ViewModelFactory.SpeechToTextViewModelFactory
import com.example.speechtotext.ViewModels.SpeechToTextViewModel
import com.example.speechtotext.databinding.FragmentSpeakAndTranslateBinding
import com.example.speechtotext.utils.hideKeyboard
import com.example.speechtotext.utils.isNetworkAvailable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SpeakAndTranslateFragment : BaseFragment() {

    /**
     * Lazy, so one binding is inflated per fragment instance and onCreateView hands back that same
     * root each time it is called.
     */
    private val binding by lazy { FragmentSpeakAndTranslateBinding.inflate(layoutInflater) }
    lateinit var recyclerViewAdapter: RecyclerViewAdapter
    val textList = arrayListOf<SpeechToTranslateModel>()
    var speechToTextViewModel: SpeechToTextViewModel? = null
    /**
     * Indexes into LanguagesHelper.languagesList for the source and target language; they also
     * serve as the spinner positions restored by setSelection in the two setup methods.
     */
    var getInpPosition = 14
    var getOutPosition = 0
    /**
     * Scratch slot used only by the swap click to exchange the two positions.
     */
    private var temp = 0
    private var swapClick = false
    private var textToSpeak: TextToSpeak? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fullText = "Let's Start Translation By Taping On Mic!"
        val spannable = SpannableString(fullText)
        val color = Color.parseColor("#3A9066")
        spannable.setSpan(
            ForegroundColorSpan(color),
            27, 34, // Index range for "Taping "
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.PHSpeakToTranslate.text = spannable

        // Created only when a context is attached; onPause stops any speech in progress.
        textToSpeak = context?.let { TextToSpeak(it) }
        textToSpeak?.ttsInitialization()
        val repo = SpeechToTextRepo(
            HistoryDatabase.getDatabase(
                requireContext()
            ).translationHistoryDao()
        )

        // Scoped to this fragment through the factory, so the same view model and repo-backed data
        // are reused while the fragment lives.
        speechToTextViewModel = ViewModelProvider(
            this,
            SpeechToTextViewModelFactory(repo)
        )[SpeechToTextViewModel::class.java]
        // Swap example: source 14 and target 0 become source 0 and target 14, then both spinners
        // are rebuilt so setSelection shows the new positions.
        binding.TxttranslateSwapIcon.setOnClickListener {

            getInpPosition = binding.CustomSpinner4.selectedItemPosition
            getOutPosition = binding.CustomSpinner5.selectedItemPosition
            temp = getInpPosition
            getInpPosition = getOutPosition
            getOutPosition = temp
            setupCustomSpinner4()
            setupCustomSpinner5()
            // swapClick starts false, so the first tap shows swap2, the second swap_icon, and the
            // icons keep alternating.
            if (swapClick) {
                binding.TxttranslateSwapIcon.setImageResource(R.drawable.swap_icon)
            } else binding.TxttranslateSwapIcon.setImageResource(R.drawable.swap2)
            swapClick = !swapClick
        }
        setupCustomSpinner4()
        // Spinner 5's listener uses recyclerViewAdapter, which is only assigned further down, so
        // this relies on the selection callback arriving after onViewCreated finishes.
        setupCustomSpinner5()
        binding.micSpeakAndTranslateFrag.setOnClickListener {
            getMicInput()
        }
        binding.RV1.layoutManager = LinearLayoutManager(requireContext())

        // The callback fires for a cross tap (remove) or for any other item action (sync the
        // favourite state to history).
        recyclerViewAdapter =
            RecyclerViewAdapter(requireActivity()) { text, position, isCrossClicked ->
                if (textList.size > 0) {
                    Log.d("TAGSIZE", "onViewCreated Size: ${textList.size} ")

                    binding.smallAdCard.visibility = View.VISIBLE
                    binding.PHSpeakToTranslate.visibility = View.GONE
                } else {
                    binding.PHSpeakToTranslate.visibility = View.VISIBLE
                }

                if (isCrossClicked) {
                    textList.remove(text)
                    recyclerViewAdapter.setData(textList)
                    Log.d("TAG414", "remove fragment list: ${text.isFav}")
                    Log.d(
                        "TAG9110",
                        "onViewCreated: ${position}-${textList.size}"
                    )
                    Toast.makeText(context, "Item Cleared!", Toast.LENGTH_SHORT).show()
                    // Removing the last item brings back the placeholder and hides the ad card.
                    if (textList.size == 0){
                        binding.PHSpeakToTranslate.visibility = View.VISIBLE
                        binding.smallAdCard.visibility = View.GONE
                    }
                } else {

                    Log.d("TAG9110", "After Deletion: ${textList.toString()}")

                    // Copies every field of the tapped item's history row but takes isFav from the
                    // tapped item, then writes it off the main thread. Only this tap's observer
                    // stays, and it acts on that item's row alone.
                    speechToTextViewModel?.recentRecord?.removeObservers(viewLifecycleOwner)
                    speechToTextViewModel?.loadRecord(text.inputText, text.outputText)
                    speechToTextViewModel?.recentRecord?.observe(viewLifecycleOwner) {
                        it ?: return@observe
                        if (it.originalText != text.inputText || it.translatedText != text.outputText) return@observe
                        val updatedRecord = HistoryModel(
                            it.id,
                            it.originalText,
                            it.translatedText,
                            it.timestamp,
                            it.isTextTranslate,
                            text.isFav
                        )
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Update the most recent record with the item's favourite state
                            repo.update(updatedRecord)
                        }
                    }
                }

            }


        // The native ad loads only when the network is up and the remote config flag equals
        // exactly 1; a null config counts as off.
        if (requireContext().isNetworkAvailable()) {
            val remoteConfig = remoteConfigViewModel.getRemoteConfig(requireActivity())
            val isNativeVisible = remoteConfig?.SpeechTranslateNative?.value == 1
            if (isNativeVisible) {
                loadAds(binding.adFrame, getString(R.string.SpeechTranslateFragmentNative))
                Log.d("TAGaa", "onViewCreatedNative Ad: ")

            }
        }

        binding.RV1.adapter = recyclerViewAdapter

    }

    /**
     * Runs on the main thread: the translation call runs on a separate IO scope and is awaited,
     * and then the pair is appended to the list and history.
     */
    fun TextTranslate(micText: String) {
        Log.d(
            "TAG101",
            "TextTranslate: ${micText}, ${(LanguagesHelper.languagesList[getOutPosition]).code}, ${
                (LanguagesHelper.languagesList
                    .get(getInpPosition)).code
            } "
        )

        // Language codes are read inside the IO block, so they reflect the spinners at the moment
        // the request runs. The fragment's scope drops the result once the fragment is gone.
        lifecycleScope.launch {

            val result = CoroutineScope(Dispatchers.IO).async {

                speechToTextViewModel?.getTranslationApi(
                    "manual",
                    micText,
                    LanguagesHelper.languagesList[getOutPosition].code,
                    (LanguagesHelper.languagesList[getInpPosition].code)
                )
            }

            // A null translation still gives a non-empty string through toString, so it is listed
            // and saved like any other result.
            val EndResult = result.await()
            val speechToTranslateModel = SpeechToTranslateModel(micText, EndResult.toString())
            textList.add(speechToTranslateModel)
            Log.d("TAG777", "TextTranslate:$textList ")
            recyclerViewAdapter.setData(textList)

            // Scrolls to the newly appended last row, for example index 2 after the third
            // translation.
            binding.RV1.smoothScrollToPosition(textList.size -1)
            Log.d("TAG414", "fragment list: ${speechToTranslateModel.isFav}")

            // Called after every translation; whether an ad actually appears is left to
            // InterstitialHandler.
            InterstitialHandler.showInterstitialAd(requireActivity())
            if (recyclerViewAdapter.itemCount > 0) {
                binding.PHSpeakToTranslate.visibility = View.GONE
                binding.smallAdCard.visibility = View.VISIBLE
            } else {
                binding.PHSpeakToTranslate.visibility = View.VISIBLE
            }

            // A history row is written only when both the spoken text and the result are
            // non-empty, with the favourite flag starting false.
            if (micText.isNotEmpty() && EndResult.toString().isNotEmpty()) {
                    val historyModel = HistoryModel(
                        null,
                        micText,
                        EndResult.toString(),
                        System.currentTimeMillis(),
                        false
                    )
                    // Order is deleteDuplicate, insert, deleteDuplicate on the view model.
                    speechToTextViewModel?.deleteDuplicate()
                    speechToTextViewModel?.insert(historyModel)
                speechToTextViewModel?.deleteDuplicate()

            }
            recyclerViewAdapter.notifyDataSetChanged()
            Log.d("TAG102", "EndResult: $EndResult")
        }

    }

    /**
     * Builds a fresh adapter and listener on every call, which is how a swap takes effect. If the
     * fragment has no context the adapter is null, and a null country list throws.
     */
    private fun setupCustomSpinner4() {
        val adapter = context?.let {
            CountryArrayAdapter(
                it,
                CountriesCustomSpinner.list!!
            )
        }
        binding.CustomSpinner4.adapter = adapter
        binding.CustomSpinner4.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                    // Stores the entry's positionItem rather than the raw spinner position.
                    getInpPosition =
                        LanguagesHelper.languagesList[(position)].positionItem

                Log.e("TAG221", "onItemSelected----: ${getInpPosition}")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Restores the stored source position after the adapter is replaced.
        binding.CustomSpinner4.setSelection(getInpPosition)
        binding.CustomSpinner4.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                Log.d("TAG310", "onTouch: ")
            }
            hideKeyboard()
            // While the source spinner is touched, the target spinner is disabled and re-enabled
            // on the main looper 700 ms later, so both dropdowns cannot be opened together.
            binding.CustomSpinner5.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.CustomSpinner5.isEnabled = true
            }, 700) // Add a 700ms delay
            // Returning false leaves the touch unconsumed, so the spinner still opens its
            // dropdown.
            false // Allow the normal touch behavior to continue
        }

    }

    /**
     * Mirrors setupCustomSpinner4 for the target language, and also passes the chosen language
     * code to the list adapter.
     */
    private fun setupCustomSpinner5() {
        val adapter = context?.let {
            CountryArrayAdapter(
                it,
                CountriesCustomSpinner.list!!
            )
        }
        binding.CustomSpinner5.adapter = adapter

        binding.CustomSpinner5.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {


                    getOutPosition =
                        LanguagesHelper.languagesList[(position)].positionItem
                  var   currentLanguageCode =
                        LanguagesHelper.languagesList[(position)].code

                // Keeps the adapter's language code in step with the target spinner each time a
                // target is selected.
                recyclerViewAdapter.setCurrentLanguageCode(currentLanguageCode)

                Log.e("TAG221", "onItemSelected----: ${getInpPosition}")


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.CustomSpinner5.setSelection(getOutPosition)

        binding.CustomSpinner5.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // Only the down event hides the keyboard; the spinner still gets every touch
                // because false is returned.
                hideKeyboard()
            }
            false
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, ahead of any launch from getMicInput.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            if (it.resultCode == Activity.RESULT_OK) {
                val matches = it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Takes the first recogniser match; if the result carries no list, toString turns
                // the input into the text null.
                TextTranslate(matches?.get(0).toString())
            }
        }


    /**
     * The recognised text does not come back from this method; it arrives later in
     * resultLauncher's callback. The return value is only the launcher's string form.
     */
    fun getMicInput(): String {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    LanguagesHelper.languagesList.get(getInpPosition).code
                )
                putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak")
            }
            // Any exception from building or launching the intent is swallowed, so the tap then
            // does nothing visible.
            resultLauncher.launch(intent)
        } catch (e: Exception) {
        }
        return resultLauncher.toString()
    }

    override fun onPause() {
        super.onPause()
        // Stops speech when the fragment leaves the foreground.
        textToSpeak?.directStop()
    }
    private fun loadAds(nativeAdHolder: FrameLayout, Id: String) {
        binding?.let { binding ->
            Log.e("adTAG", "loadAds: ")
            NativeAdHandler.getNativeAd(requireActivity(), Id, { nativeAd ->
                binding.shimmer.shimmerContainer.visibility = View.GONE
                // Ad callbacks can arrive after the fragment is detached, when requireActivity
                // would throw, so the view is attached only while the fragment is still added.
                if (isAdded)
                    NativeAdHandler.setAdView(
                        requireActivity(), nativeAdHolder, R.layout.native_ad_medium_layout, nativeAd
                    )
            }, {
                // Retry once while still added; hide the ad card if the second attempt fails as well
                if (isAdded) NativeAdHandler.getNativeAd(requireActivity(), Id, { nativeAd ->
                    binding.shimmer.shimmerContainer.visibility = View.GONE
                    if (isAdded)
                        NativeAdHandler.setAdView(
                            requireActivity(), nativeAdHolder, R.layout.native_ad_medium_layout, nativeAd
                        )
                }, {
                    // Reached only when both load attempts fail, which removes the whole ad card.
                    binding.smallAdCard.visibility = View.GONE

                })
            })
        }
    }


}
