/*
 * Shows the first meaning's first definition from the shared dictionary result and lets the user
 * hear it read aloud. The fragment gets the activity-scoped SpeechToTextViewModel and observes its
 * defList, writing the definition into TxvVerb. The speaker button reads the current TxvVerb text
 * through DictionaryActivity's shared speech engine. That engine is stopped on pause, and the
 * engine this fragment creates for itself is shut down when the view is destroyed.
 */
package com.example.speechtotext.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.example.hindienglishtranslatorkeyboardnew.tts.TextToSpeak
import com.example.speechtotext.Activities.DictionaryActivity
import com.example.speechtotext.DataBase.HistoryDatabase
import com.example.speechtotext.Repo.SpeechToTextRepo
import com.example.speechtotext.ViewModelFactory.SpeechToTextViewModelFactory
import com.example.speechtotext.ViewModels.SpeechToTextViewModel
import com.example.speechtotext.databinding.FragmentVerbBinding
import com.example.speechtotext.utils.setOnStoptts

class VerbFragment : Fragment() {

    /**
     * Inflated once per fragment instance, so a recreated view reuses the same binding and root.
     */
    val binding: FragmentVerbBinding by lazy {
        FragmentVerbBinding.inflate(layoutInflater)
    }

    /**
     * Unlike NounFragment, this engine is held per instance, so each VerbFragment shuts down only
     * its own.
     */
    private var textToSpeak: TextToSpeak? = null
    private var speechToTextViewModel: SpeechToTextViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so defList updates posted by other screens of the same activity
        // reach this observer.
        val viewModelStoreOwner: ViewModelStoreOwner = this.requireActivity()
        val dataBase = HistoryDatabase.getDatabase(requireContext())
        val repo = SpeechToTextRepo(dataBase.translationHistoryDao())
        speechToTextViewModel =
            ViewModelProvider(
                viewModelStoreOwner,
                SpeechToTextViewModelFactory(repo)
            ).get(
                SpeechToTextViewModel::class.java
            )
        // Observed with the view as lifecycle owner, so this observer goes with the view.
        speechToTextViewModel?.defList?.observe(viewLifecycleOwner) {
            // All three branches read index 0, so any list with at least one meaning shows the
            // first meaning's first definition; for example, a size of 2 takes the second branch
            // and still shows meanings[0]. With zero meanings the text stays unchanged.
            if (it[0].meanings.size >= 3) {
                binding.TxvVerb.text = it[0].meanings[0].definitions[0].definition
            } else if (it[0].meanings.size == 2) {
                binding.TxvVerb.text = it[0].meanings[0].definitions[0].definition
            } else if (it[0].meanings.size == 1) {
                binding.TxvVerb.text = it[0].meanings[0].definitions[0].definition
            }
        }

        textToSpeak = context?.let { TextToSpeak(it) }
        textToSpeak?.ttsInitialization()
        binding.apply {
            imgVerbSpeaker.setOnClickListener {
                // The text is read from the view, so the button speaks whatever the observer last
                // wrote, or the layout's initial text if no result has arrived.
                val definitionText = TxvVerb.text.toString()
                DictionaryActivity.textToSpeakDic?.speakText(definitionText, "en")
            }
        }

        setOnStoptts {
            DictionaryActivity.textToSpeakDic?.directStop()
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops the activity's engine so speech started here does not continue once the fragment
        // leaves the foreground.
        DictionaryActivity.textToSpeakDic?.directStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The engine made in onViewCreated is released with the view.
        textToSpeak?.shutDownTTS()
    }
}
