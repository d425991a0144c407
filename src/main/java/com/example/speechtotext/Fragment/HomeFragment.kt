/*
 * Speech is turned into text on the home screen. A mic tap builds a speech recognition intent in
 * the language picked from a spinner, launches it through an activity result launcher, and shows
 * the first recognized phrase in a text view. The spinner writes getInpPosition, and getMicInput
 * reads it to choose the language code. After an accepted result, a native ad may load once per
 * fragment instance when the network is up and a remote config flag equals 1, and then an
 * interstitial is shown. The clear and copy icons act on the same text view.
 */
package com.example.speechtotext.Fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.example.speechtotext.Adapter.CountryArrayAdapter
import com.example.speechtotext.Ads.InterstitialHandler
import com.example.speechtotext.Ads.NativeAdHandler
import com.example.speechtotext.BaseFragment
import com.example.speechtotext.Model.CountriesCustomSpinner
import com.example.speechtotext.R
import com.example.speechtotext.TranslationApi.LanguagesHelper
import com.example.speechtotext.databinding.FragmentHomeBinding
import com.example.speechtotext.utils.isNetworkAvailable

class HomeFragment : BaseFragment() {
    /**
     * The lazy delegate inflates the binding on first access, and onCreateView returns its root,
     * so this fragment instance keeps a single view hierarchy.
     */
    val binding: FragmentHomeBinding by lazy {
        FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * The starting value 14 is both the spinner index selected at setup and the index into
     * LanguagesHelper.languagesList that gives the recognizer language until the user picks
     * another item.
     */
    var getInpPosition = 14

    /**
     * Starts at 1. The result callback loads a native ad only while this is 1 and then raises it
     * to 2, so the ad request runs at most once per fragment instance.
     */
    private var loadNativeOnce = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.micHomeFrag.setOnClickListener {
            getMicInput()

        }
        // The ad card stays hidden until a recognized result passes the network and remote config
        // checks.
        binding.smallAdCard.isVisible = false


        binding.deleteIconHomeFrag.setOnClickListener {
            val shownText = binding.TxvHomeFrag.text
            if (shownText.isNotEmpty()) {
                binding.TxvHomeFrag.text = ""
                // Clearing the text also hides the ad card. A later qualifying result shows it
                // again.
                binding.smallAdCard.visibility = View.GONE
                Toast.makeText(context, "Text field is cleared.", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Text field is already empty.", Toast.LENGTH_SHORT).show()
            }
        }

        binding.copyTextIcon.setOnClickListener {
            val shownText = binding.TxvHomeFrag.text
            if (shownText.isNotEmpty()) {
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", binding.TxvHomeFrag.text)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(context, "Text copied to clipboard.", Toast.LENGTH_SHORT).show()
            } else {

                Toast.makeText(context, "Enter text to copy.", Toast.LENGTH_SHORT).show()
            }
        }
        setupCustomSpinner()
    }


    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is being constructed. Only RESULT_OK is handled; a cancelled recognition changes
     * nothing and shows no interstitial.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val res = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            // A missing result list shows up as the text "null"
            val stringValue = res?.get(0).toString()

            binding.TxvHomeFrag.text = stringValue

            // With a missing result list, stringValue is "null", which is not empty, so the ad
            // path still runs.
            if (isNetworkAvailable(requireActivity()) && stringValue.isNotEmpty()) {
                val remoteConfig = remoteConfigViewModel.getRemoteConfig(requireActivity())
                if (remoteConfig?.SpeechToText?.value == 1) {

                    if (loadNativeOnce == 1) {
                        loadNativeOnce++
                        Log.d("NativeLoadCall", " Native add loaded: $loadNativeOnce ")
                        loadAds(binding.adFrame, getString(R.string.VoiceTTFragmentNative))
                    }

                    // The card is made visible on every qualifying result, not just the first, so
                    // an ad loaded earlier reappears after a clear.
                    binding.smallAdCard.isVisible = true

                }
            }

            // The interstitial request is made for every accepted result, whether or not the
            // network and config checks passed.
            InterstitialHandler.showInterstitialAd(requireActivity())
        }
    }

    /**
     * The first failure triggers one retry with the same ad unit, and a second failure hides the
     * ad card. The isAdded checks keep requireActivity from being called once the fragment is
     * detached.
     */
    private fun loadAds(frameLayout: FrameLayout, adUnitId: String) {
        Log.e("adTAG", "loadAds: ")
        NativeAdHandler.getNativeAd(
            requireActivity(),
            adUnitId,
            onAdLoaded = {
                binding.shimmer.shimmerContainer.visibility = View.GONE
                if (isAdded) {
                    NativeAdHandler.setAdView(
                        requireActivity(),
                        frameLayout,
                        R.layout.native_ad_medium_layout,
                        it
                    )
                }
            },
            onAdFailed = {

                if (isAdded) NativeAdHandler.getNativeAd(
                    requireActivity(),
                    adUnitId,
                    onAdLoaded = {
                        binding.shimmer.shimmerContainer.visibility = View.GONE
                        if (isAdded) NativeAdHandler.setAdView(
                            requireActivity(),
                            frameLayout,
                            R.layout.native_ad_medium_layout,
                            it
                        )
                    },
                    onAdFailed = {
                        binding.smallAdCard.visibility = View.GONE

                    }
                )

            }
        )
    }


    private fun setupCustomSpinner() {
        // If context is null, the adapter is null and the spinner gets no items.
        val adapter = context?.let {
            CountryArrayAdapter(
                it, CountriesCustomSpinner.list!!
            )
        }
        binding.CustomSpinner.adapter = adapter

        binding.CustomSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position is mapped through languagesList to positionItem, and
                // getMicInput later uses that value as an index into languagesList. Every
                // selection also clears the shown text.
                getInpPosition = LanguagesHelper.languagesList[position].positionItem
                binding.TxvHomeFrag.setText("")
                Log.e("TAG221", "onItemSelected----: $getInpPosition")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // The listener is attached first, so restoring the stored index goes through
        // onItemSelected like a user pick.
        binding.CustomSpinner.setSelection(getInpPosition)
    }


    /**
     * The recognized text arrives later in the resultLauncher callback. The returned string is
     * only the launcher's toString(), and an exception thrown while launching is caught and
     * ignored.
     */
    private fun getMicInput(): String {

        try {
            val prompt = "Speak"
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    LanguagesHelper.languagesList[getInpPosition].code
                )
                putExtra(RecognizerIntent.EXTRA_PROMPT, prompt)
            }
            resultLauncher.launch(intent)

        } catch (e: Exception) {

        }

        return resultLauncher.toString()

    }
}
