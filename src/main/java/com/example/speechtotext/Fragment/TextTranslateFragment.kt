/*
 * Translates typed text between two languages picked in spinners, shows the result and saves each
 * translation to history. onViewCreated builds both spinners, creates the view model from the
 * history database's DAO through a factory, then wires the translate, swap, delete, copy and
 * favourite buttons. The spinners and the translate call share getInpPosition and getOutPosition:
 * the spinner listeners write them and the translate call reads them as indices into
 * LanguagesHelper.languagesList. After the translation call returns, the result is shown, a native
 * ad and an interstitial may appear depending on a remote config flag, and the pair is inserted
 * into history with duplicate cleanup before and after.
 */
package com.example.speechtotext.Fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.example.speechtotext.Adapter.CountryArrayAdapter
import com.example.speechtotext.Ads.InterstitialHandler
import com.example.speechtotext.Ads.NativeAdHandler
import com.example.speechtotext.BaseFragment
import com.example.speechtotext.DataBase.HistoryDatabase
import com.example.speechtotext.Model.CountriesCustomSpinner
import com.example.speechtotext.Model.HistoryModel
import com.example.speechtotext.R
import com.example.speechtotext.Repo.SpeechToTextRepo
import com.example.speechtotext.TranslationApi.LanguagesHelper
import com.example.speechtotext.ViewModelFactory.SpeechToTextViewModelFactory
import com.example.speechtotext.ViewModels.SpeechToTextViewModel
import com.example.speechtotext.databinding.FragmentTextTranslateBinding
import com.example.speechtotext.utils.hideKeyboard
import com.example.speechtotext.utils.hideSystemUI
import com.example.speechtotext.utils.isNetworkAvailable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TextTranslateFragment : BaseFragment() {
    /**
     * Flips on every swap tap and chooses which of the two swap drawables to show next.
     */
    private var swapClick = false
    private  var temp:Int=0
    /**
     * Index into LanguagesHelper.languagesList for the input spinner; 14 is the selection applied
     * the first time setupCustomSpinner2 runs.
     */
    var getInpPosition: Int = 14
    var getOutPosition: Int = 0
    private var speechToTextViewModel: SpeechToTextViewModel? = null
    private lateinit var historyModel: HistoryModel
    /**
     * Outcome of the latest favourite tap: 0 for none yet, 1 for removed, 2 for added; it is read
     * one second after the tap.
     */
    var favToast : Int = 0

    /**
     * Inflated once per fragment instance on first access and returned as the root view by
     * onCreateView.
     */
    val binding: FragmentTextTranslateBinding by lazy {
        FragmentTextTranslateBinding.inflate(layoutInflater)
    }

    private var favActionHandled = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )=binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideSystemUI(requireActivity().window)

        // The spinners are built before the view model exists; their listeners touch only
        // positions and views, so this order is harmless.
        setupCustomSpinner2()
        setupCustomSpinner3()
        // The provider is scoped to this fragment, so the factory runs only when no
        // SpeechToTextViewModel is stored for it yet.
        val dao = HistoryDatabase.getDatabase(requireContext()).translationHistoryDao()
        val repository = SpeechToTextRepo(dao)
        speechToTextViewModel = ViewModelProvider(
            this,
            SpeechToTextViewModelFactory(repository)
        )[SpeechToTextViewModel::class.java]
        // Only registers the translate button's click listener; no translation runs here.
        TextTranslate()
        binding.TxttranslateSwapIcon.setOnClickListener {
            hideSystemUI(requireActivity().window)
            // Reads the live spinner rows rather than the stored fields, then exchanges them
            // through temp; for example, input 14 and output 0 become input 0 and output 14.
            getInpPosition = binding.CustomSpinner2.selectedItemPosition
            getOutPosition = binding.CustomSpinner3.selectedItemPosition
            temp=getInpPosition
            getInpPosition= getOutPosition
            getOutPosition=temp

            // Rebuilding both spinners applies the exchanged indices through setSelection, which
            // also fires their selection listeners.
            setupCustomSpinner2()
            setupCustomSpinner3()
            // The old input and result no longer match the new direction, so both are cleared.
            binding.TxvTextTranslate.text = ""
            binding.EdtTxtTextTranslateFrag.text.clear()

            if (swapClick) {
                binding.TxttranslateSwapIcon.setImageResource(R.drawable.swap_icon)
            } else {
                binding.TxttranslateSwapIcon.setImageResource(R.drawable.swap2)
            }
            swapClick = !swapClick

        }
        // The ad card stays hidden until a translation succeeds with the remote flag on.
        binding.mediumAdCard.visibility=View.GONE
        // Clears only the result view and hides it together with the ad card; the typed input is
        // kept.
        binding.deleteIcon.setOnClickListener {
            val resultText = binding.TxvTextTranslate.text
            if (resultText.isNotEmpty()) {
                binding.TxvTextTranslate.text = ""
                Toast.makeText(context, "Result field is cleared.", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Text field is already empty.", Toast.LENGTH_SHORT).show()
            }
            binding.TxvTextTranslate.visibility=View.GONE
            binding.mediumAdCard.visibility=View.GONE
        }
        binding.copyTexttranslate.setOnClickListener {
            val resultText = binding.TxvTextTranslate.text

            if (resultText.isNotEmpty()) {
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", binding.TxvTextTranslate.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Text copied to clipboard.", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Enter text to copy.", Toast.LENGTH_SHORT).show()

            }

        }
        // Taps are ignored while there is no result text.
        binding.favIcon.setOnClickListener {

            if (binding.TxvTextTranslate.text.toString().isNotEmpty()) {
                // The record arrives later through the recentRecord LiveData, not as a return
                // value here.
                lifecycleScope.launch {
                    speechToTextViewModel?.loadRecentRecord()
                }
                val liveData = speechToTextViewModel?.recentRecord
                // Reset so a value left from an earlier tap cannot produce a toast for this one.
                favToast = 0
                // One observer, added on the first tap: every emission flips the record's
                // favourite state and records which way it went in favToast.
                if (liveData?.hasObservers() == false) liveData.observe(viewLifecycleOwner) { recentRecord ->

                    if (recentRecord != null) {
                        if (recentRecord.isFavourite) {
                            // If it is, remove it from favorites
                            speechToTextViewModel?.removeFromFavorites(recentRecord)
                            binding.favIcon.setImageResource(R.drawable.favourite_icon)
                            favToast = 1
                        } else {
                            // If it's not, add it to favorites
                            speechToTextViewModel?.addToFavourites(recentRecord)
                            binding.favIcon.setImageResource(R.drawable.isfavourite_icon)
                            favToast = 2
                            Log.d("TAG9877", "fav:" + favToast + " ")
                        }

                    }
                }
                // The one-second wait gives the observer time to set favToast; if no record
                // arrives within it, favToast stays 0 and no toast is shown.
                lifecycleScope.launch {
                    // Wait for 1 second
                    delay(1000)

                    if (favToast == 1) {
                        showSingleToast("Removed From Favourites")
                    }
                    else if (favToast == 2){
                        showSingleToast("Added to Favourites")


                    }
                    favActionHandled = true


                }
            }

        }

    }
    private fun showSingleToast(message: String) {

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    }

    /**
     * Requests a native ad for adId; on success it hides the shimmer and inflates the medium ad
     * layout into view. A first failure triggers one retry with the same id, and a second failure
     * hides the ad card. The isAdded checks keep requireActivity from being called once the
     * fragment is detached.
     */
    private fun loadAds(view: FrameLayout, adId: String) {
        binding?.let { binding ->
            Log.e("adTAG", "loadAds: ")

            NativeAdHandler.getNativeAd(
                requireActivity(),
                adId,
                onAdLoaded = { ad ->
                    binding.shimmer.shimmerContainer.visibility = View.GONE
                    if (isAdded) {
                        NativeAdHandler.setAdView(
                            requireActivity(), view, R.layout.native_ad_medium_layout, ad
                        )
                    }

                },
                onAdFailed = {
                    if (isAdded) NativeAdHandler.getNativeAd(
                        requireActivity(), adId, onAdLoaded = { ad ->
                            binding.shimmer.shimmerContainer.visibility = View.GONE
                            if (isAdded) NativeAdHandler.setAdView(
                                requireActivity(), view, R.layout.native_ad_medium_layout, ad
                            )

                        }, onAdFailed = {

                            binding.mediumAdCard.visibility = View.GONE
                        }
                    )

                }
            )

        }
    }

    /**
     * Builds the input spinner: it fills the adapter, installs the selection listener, restores
     * getInpPosition and adds a touch handler. It also adds a layout listener that hides the
     * system UI again on each layout pass while the fragment is added.
     */
    private fun setupCustomSpinner2(){
        if (isAdded) {
            binding.CustomSpinner2.viewTreeObserver.addOnGlobalLayoutListener {
                if (isAdded) { // Check if fragment is still added
                    hideSystemUI(requireActivity().window)
                }
            }
        }
        // The adapter is null when there is no context, and the list must already be loaded,
        // because the !! throws on null.
        val adapter = context?.let {
            CountryArrayAdapter(
                it,
                CountriesCustomSpinner.list!!
            )
        }
        binding.CustomSpinner2.adapter = adapter

        binding.CustomSpinner2.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?, position: Int, id: Long
                ) {
                    // The row is mapped through positionItem, so the rows of
                    // CountriesCustomSpinner.list must line up with LanguagesHelper.languagesList.
                    getInpPosition = LanguagesHelper.languagesList[position].positionItem
                    // Changing the input language clears both the typed text and the result and
                    // resets the favourite icon.
                    binding.TxvTextTranslate.text = ""
                    binding.EdtTxtTextTranslateFrag.text.clear()
                    binding.favIcon.setImageResource(R.drawable.favourite_icon)


                    Log.e("TAG221", "onItemSelected----: $getInpPosition")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
        // Setting the selection also makes the listener above fire, which clears the text fields.
        binding.CustomSpinner2.setSelection(getInpPosition)
        binding.CustomSpinner2.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    Log.d("TAG310", "onTouch: ")
                }
                this@TextTranslateFragment.hideKeyboard()

                // Keep the other spinner from opening at the same time
               binding.CustomSpinner3.isEnabled = false

                // The output spinner is enabled again 700 ms later; every touch event posts
                // another such callback.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({

                    binding.CustomSpinner3.isEnabled = true


                }, 700)

                // Returning false leaves the touch to the spinner, so it still opens its dropdown.
                return false
            }
        })
    }

    /**
     * Mirrors the input spinner for getOutPosition, but a new selection clears only the result and
     * keeps the typed text.
     */
    private fun setupCustomSpinner3() {
        val adapter = context?.let {
            CountryArrayAdapter(
                it,
                CountriesCustomSpinner.list!!
            )
        }
        binding.CustomSpinner3.adapter = adapter
        binding.CustomSpinner3.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?, position: Int, id: Long
                ) {
                    getOutPosition = LanguagesHelper.languagesList[position].positionItem
                    binding.TxvTextTranslate.text = ""
                    binding.favIcon.setImageResource(R.drawable.favourite_icon)


                    Log.e("TAG221", "onItemSelected----: $getInpPosition")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        // Restores the output row, which is 0 until a swap changes it.
        binding.CustomSpinner3.setSelection(getOutPosition)

        binding.CustomSpinner3.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    this@TextTranslateFragment.hideKeyboard()
                }
                // False lets the spinner process the touch after the keyboard is hidden.
                return false
            }
        })

    }

/**
 * Registers the translate button: it checks the input, calls the view model's translation API off
 * the main thread and then updates the view, ads and history in order.
 */
fun TextTranslate() {
    binding.TextTranslateBtn.setOnClickListener {

        // An empty field skips all work and only shows the toast in the else branch.
        if(binding.EdtTxtTextTranslateFrag.text.toString().isNotEmpty()){
            val textToTranslate = binding.EdtTxtTextTranslateFrag.text.toString()
            binding.favIcon.setImageResource(R.drawable.favourite_icon)
            Log.d("TAG101", "TextTranslate: $textToTranslate, ${LanguagesHelper.languagesList[getOutPosition].code}, ${LanguagesHelper.languagesList[getInpPosition].code} ")

            // The fragment's scope drops the result once the fragment is gone.
            lifecycleScope.launch {

                // The request runs on the IO dispatcher while this main-thread coroutine suspends
                // on await, so the view is touched only after the result is back.
                val translationResult = CoroutineScope(Dispatchers.IO).async {
                    speechToTextViewModel?.getTranslationApi( "manual",
                        textToTranslate,
                        LanguagesHelper.languagesList[getOutPosition].code,
                        LanguagesHelper.languagesList[getInpPosition].code
                    )
                }.await()
                binding.TxvTextTranslate.movementMethod = ScrollingMovementMethod()

                // Connectivity is checked after the call returns; when offline the result is not
                // displayed, but the history block below still runs.
                if (!requireActivity().isNetworkAvailable()) {
                    Toast.makeText(requireContext(), "Internet Not Available!", Toast.LENGTH_SHORT)
                        .show()
                }
                else{
                    binding.TxvTextTranslate.text = (translationResult)
                    binding.TxvTextTranslate.visibility=View.VISIBLE
                    this@TextTranslateFragment.hideKeyboard()

                    if (requireActivity().isNetworkAvailable()) {
                        // The native ad and the interstitial are shown only when the remote config
                        // value equals 1.
                        val textTranslateNative = remoteConfigViewModel.getRemoteConfig(requireActivity())?.TextTranslateNative
                        if (textTranslateNative?.value==1){
                            loadAds(binding.adFrame, getString(R.string.TextTranslateFragmentNative))
                            binding.mediumAdCard.visibility=View.VISIBLE
                            InterstitialHandler.showInterstitialAd(requireActivity())
                        }

                    }
                }
                // History is written only when both the input and the string form of the result
                // are non-empty.
                if (textToTranslate.isNotEmpty()&& translationResult.toString().isNotEmpty()) {

                    val currentTimeMillis = System.currentTimeMillis()
                    // The id is passed as null with the current time in milliseconds, and the
                    // record is marked as coming from text translation.
                    historyModel = HistoryModel(
                        id = null,
                        originalText = textToTranslate,
                        translatedText = translationResult.toString(),
                        timestamp = currentTimeMillis,
                        isTextTranslate = true
                    )

                    // Duplicate cleanup runs both before and after the insert, so the new record
                    // also goes through it.
                    speechToTextViewModel?.deleteDuplicate()

                    speechToTextViewModel?.insert(historyModel)
                    speechToTextViewModel?.deleteDuplicate()

                }

            }
        }
        else{
            Toast.makeText(context,"No Text available to Translate",Toast.LENGTH_SHORT).show()
        }
    }
}

}
