/*
 * Looks up the meaning of a single typed or spoken word and shows it as up to three tabbed pages,
 * one per part of speech. A lookup starts from the search icon, the keyboard search action or a
 * voice result, and each calls getMeaning on the view model. The defList observer then rebuilds
 * the tabs and pager adapter from the first entry's meanings, and errorMessage handles misses. A
 * tab listener and a page callback keep tabs and pages in step. The shared speech engine lives
 * from onCreate to onDestroy, and a native ad appears with results when the network is up and the
 * remote flag is 1.
 */
package com.example.speechtotext.Activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.example.hindienglishtranslatorkeyboardnew.tts.TextToSpeak
import com.example.speechtotext.Adapter.DictionaryFragmentPagerAdapter
import com.example.speechtotext.Ads.InterstitialHandler
import com.example.speechtotext.Ads.NativeAdHandler
import com.example.speechtotext.BaseClass
import com.example.speechtotext.DataBase.HistoryDatabase
import com.example.speechtotext.R
import com.example.speechtotext.Repo.SpeechToTextRepo
import com.example.speechtotext.ViewModelFactory.SpeechToTextViewModelFactory
import com.example.speechtotext.ViewModels.SpeechToTextViewModel
import com.example.speechtotext.databinding.ActivityDictionaryBinding
import com.example.speechtotext.utils.hideKeyboard
import com.example.speechtotext.utils.hideSystemUI
import com.example.speechtotext.utils.isNetworkAvailable
import com.example.speechtotext.utils.onStoptts
import com.google.android.material.tabs.TabLayout
import java.util.Locale

class DictionaryActivity : BaseClass() {
    /**
     * Last word sent by the search icon or the keyboard search action; the voice path passes its
     * own result straight to getMeaning instead.
     */
    private var InputWord: String = ""
    private var speechToTextViewModel: SpeechToTextViewModel? = null
    /**
     * Number of meanings in the first entry of the latest result; it sets both the tab count and
     * the page count.
     */
    private var defListSize = 0
    private lateinit var binding: ActivityDictionaryBinding

    private lateinit var viewPager2: ViewPager2
    private lateinit var tabLayout: TabLayout

    private lateinit var adapter: DictionaryFragmentPagerAdapter

    /**
     * Kept in the companion so it can be reached without an activity reference. Each onCreate
     * replaces it with a new instance, and onDestroy shuts it down and clears it.
     */
    companion object {
        var textToSpeakDic: TextToSpeak? = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDictionaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each creation replaces the shared instance, and ttsInitialization must run right after
        // construction before the engine is used.
        textToSpeakDic = TextToSpeak(this)
        textToSpeakDic!!.ttsInitialization()

        // The view model takes a repository built on the history DAO, so it needs the factory
        // rather than the default provider.
        val dao = HistoryDatabase.getDatabase(this).translationHistoryDao()
        val repo = SpeechToTextRepo(dao)
        speechToTextViewModel =
            ViewModelProvider(this, SpeechToTextViewModelFactory(repo))[SpeechToTextViewModel::class.java]

        // A lookup is sent only for non-empty text with network available; the progress bar shown
        // here is hidden again by either observer.
        binding.searchBarHintIcon.setOnClickListener {

            if (binding.searchBarEditText.text.isNotEmpty()) {
                if (isNetworkAvailable(this)) {
                    binding.indeterminateBar.visibility = View.VISIBLE
                    InputWord = binding.searchBarEditText.text.toString()
                    speechToTextViewModel!!.getMeaning(InputWord)
                    hideKeyboard()
                } else {
                    hideKeyboard()
                    Toast.makeText(this, "Internet Not Available!", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "No Text Entered!", Toast.LENGTH_SHORT).show()
                hideKeyboard()
            }
        }

        // The ad card stays hidden until a result arrives and the remote flag allows an ad.
        binding.smallAdCard.visibility = View.GONE


        binding.searchBarEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // When the last typed character is a space, every space is stripped and the cursor
                // moved to the end, so "hello " becomes "hello"; setText re-enters this watcher,
                // and that second pass finds no space.
                if (!s.isNullOrEmpty()) {
                    if (s.last() == ' ' && s.contains(" ")) {
                        Toast.makeText(
                            this@DictionaryActivity,
                            "Spaces Not Allowed",
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.searchBarEditText.setText(binding.searchBarEditText.text.toString()
                            .replace(" ", "")
                        )
                        binding.searchBarEditText.setSelection(binding.searchBarEditText.text.length)
                    }
                }
                // A space that is not last, as in a pasted "good day", skips the branch above, so
                // the whole field is cleared with an error; the clear re-enters the watcher with
                // empty text.
                if (binding.searchBarEditText.text.toString()
                        .contains(" ")
                ) {
                    binding.searchBarEditText.error =
                        "Only Single words are allowed e.g 'hello' , 'translator' etc"
                    binding.searchBarEditText.setText("")
                }
                // At 45 or more characters this only shows a toast; the text is left as is.
                if (binding.searchBarEditText.length() >= 45) {
                    Toast.makeText(
                        this@DictionaryActivity,
                        "Max word length allowed is 45!!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // An empty field resets the screen to the background image and hides the pager,
                // tabs and ad card.
                if (binding.searchBarEditText.length() > 0) {
                    binding.clear.visibility = View.VISIBLE
                } else {
                    binding.clear.visibility = View.GONE
                    binding.smallAdCard.visibility = View.GONE
                    binding.ViewPager2.visibility = View.GONE
                    binding.Tablayout.visibility = View.GONE
                    binding.bgDictionaryImg.visibility = View.VISIBLE
                    Log.d("TAG911", "onCreate: $defListSize")

                }
            }
        })

        // Returns true for every action id, so all editor actions are consumed, not only search.
        binding.searchBarEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputWord = binding.searchBarEditText.text.toString()
                speechToTextViewModel!!.getMeaning(InputWord)
                hideKeyboard()
            }
            true
        }

        // Clearing fires the text watcher, which resets the views; onStoptts, if set, stops any
        // speech in progress.
        binding.clear.setOnClickListener {
            binding.searchBarEditText.text.clear()
            onStoptts?.invoke()
            Log.d("TAG6655", "onCreate: $textToSpeakDic")
        }

        binding.DictionaryMic.setOnClickListener {
            getMicInput()
        }



        viewPager2 = binding.ViewPager2
        tabLayout = binding.Tablayout

        // A failed lookup hides the progress bar and ad card and leaves any earlier tabs and pages
        // in place.
        speechToTextViewModel?.errorMessage?.observe(this) {
            binding.indeterminateBar.visibility = View.GONE
            binding.smallAdCard.visibility = View.GONE
            Toast.makeText(this, "No word found!", Toast.LENGTH_SHORT).show()
        }

        speechToTextViewModel?.defList?.observe(this) {
            Log.d("TAG1", "onViewCreated: $it")
            // Only the first entry of the result list is read.
            defListSize = it[0].meanings.size
            Log.d("TAG99", "onCreate: $defListSize")

            if (defListSize > 0) {
                binding.bgDictionaryImg.visibility = View.GONE
                binding.ViewPager2.visibility = View.VISIBLE
                binding.Tablayout.visibility = View.VISIBLE
                binding.indeterminateBar.visibility = View.GONE

                // Results trigger an interstitial first; the native ad is then loaded only when
                // online and the remote value is exactly 1.
                InterstitialHandler.showInterstitialAd(this)

                if (isNetworkAvailable(this)) {
                    if (remoteConfigViewModel.getRemoteConfig(this)?.DictionaryActivityNative?.value == 1) {
                        loadAds(
                            binding.adFrame,
                            getString(R.string.DictionaryActivityNative)
                        )
                        binding.smallAdCard.visibility = View.VISIBLE
                    }
                }
            }

            // Tabs are labelled with each meaning's partOfSpeech in upper case, using Locale.ROOT
            // so the casing doesn't depend on the device language. With meanings noun, verb,
            // adjective and adverb the size is 4, so only NOUN, VERB and ADJECTIVE get tabs.
            // removeAllTabs runs first so repeated searches don't pile up tabs.
            if (defListSize >= 3) {
                val part1 = it[0].meanings[0].partOfSpeech
                val part2 = it[0].meanings[1].partOfSpeech
                val part3 = it[0].meanings[2].partOfSpeech

                tabLayout.removeAllTabs()
                tabLayout.addTab(
                    tabLayout.newTab()
                        .setText(part1.uppercase(Locale.ROOT))
                )
                tabLayout.addTab(
                    tabLayout.newTab()
                        .setText(part2.uppercase(Locale.ROOT))
                )
                tabLayout.addTab(
                    tabLayout.newTab()
                        .setText(part3.uppercase(Locale.ROOT))
                )
            } else if (defListSize == 2) {
                val part1 = it[0].meanings[0].partOfSpeech
                val part2 = it[0].meanings[1].partOfSpeech

                tabLayout.removeAllTabs()
                tabLayout.addTab(
                    tabLayout.newTab()
                        .setText(part1.uppercase(Locale.ROOT))
                )
                tabLayout.addTab(
                    tabLayout.newTab()
                        .setText(part2.uppercase(Locale.ROOT))
                )
            } else if (defListSize == 1) {
                val part1 = it[0].meanings[0].partOfSpeech

                tabLayout.removeAllTabs()
                tabLayout.addTab(
                    tabLayout.newTab()
                        .setText(part1.uppercase(Locale.ROOT))
                )
            }

            // The page count is the meaning count capped at 3 to match the tabs: 2 meanings give 2
            // pages, 5 give 3.
            if (defListSize <= 3) {
                adapter = DictionaryFragmentPagerAdapter(supportFragmentManager, lifecycle,defListSize)
            } else {
                adapter = DictionaryFragmentPagerAdapter(supportFragmentManager, lifecycle,3)
            }
            Log.d("TAG11", "onCreate: $defListSize")
            // A new adapter is set for each result, so the pages are rebuilt for every lookup.
            viewPager2.adapter = adapter

        }

        // attaching tablayout with viewpager2
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selecting a tab moves the pager; the page callback below then selects the same tab
            // again, which counts as a reselect and does nothing here, so the two listeners don't
            // keep calling each other.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    viewPager2.currentItem = tab.position
                    Log.e("1231TAG", "onCreate: ${tabLayout.selectedTabPosition}")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swiping a page selects the matching tab, so tab and page always show the same
            // position.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d("TAG11", "onPageSelected ViewPager: $position")
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }
        })



        binding.drawerImg.setOnClickListener {
            // The back image acts like the system back action.
            this.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // System UI is hidden again on every resume, as returning to the screen can bring it back.
        window?.let { hideSystemUI(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The engine is released with the screen, and the companion lets go of both.
        textToSpeakDic?.shutDownTTS()
        textToSpeakDic = null
    }



    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it is started, as the result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Only the top-ranked recognition result is used; no result list looks up nothing.
                val res = (data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.getOrNull(0) ?: return@registerForActivityResult)

                // Only single words under 45 characters are accepted: "hello world" is rejected,
                // while "hello" fills the field and is looked up. The field's text watcher keeps
                // it, as it has no spaces.
                if (res.contains(' ') || res.length >= 45) {
                    Toast.makeText(
                        this@DictionaryActivity,
                        "Avoid Sentences and Long Text!!!",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    binding.searchBarEditText.setText(res)
                    binding.indeterminateBar.visibility = View.VISIBLE
                    speechToTextViewModel!!.getMeaning(res)
                }
            }
        }

    /**
     * Any exception from building or launching the recognizer intent is caught and ignored, so if
     * no recognizer can be started the screen stays as it is.
     */
    private fun getMicInput() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )

            // Recognition uses the device's default language as a tag such as "en-US", with the
            // free-form model.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak")
            resultLauncher.launch(intent)
        } catch (_: Exception) {
        }
    }

    private fun loadAds(container: FrameLayout, id: String) {
        Log.e("adTAG", "loadAds: ")
        // On failure, retry once before hiding the ad card
        NativeAdHandler.getNativeAd(this, id, {
            // On success the loading shimmer is hidden and the ad is inflated into the medium
            // native layout inside the given container.
            binding.shimmer.shimmerContainer.visibility = View.GONE
            NativeAdHandler.setAdView(
                this,
                container,
                R.layout.native_ad_medium_layout,
                it
            )
        }, {
            NativeAdHandler.getNativeAd(this, id, {
                binding.shimmer.shimmerContainer.visibility = View.GONE
                NativeAdHandler.setAdView(
                    this,
                    container,
                    R.layout.native_ad_medium_layout,
                    it
                )
            }, {
                // After the second failure the whole card is hidden, shimmer included.
                binding.smallAdCard.visibility = View.GONE
            })
        })
    }


}
