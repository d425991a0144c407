/*
 * Shows the adjective definition from the dictionary result and reads it aloud. The view model is
 * scoped to the host activity, so the definition list observed here is the one the activity holds.
 * Speaking and stopping go through the static engine DictionaryActivity.textToSpeakDic. A separate
 * TextToSpeak is created with the view and shut down in onDestroyView.
 */
package com.example.speechtotext.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.example.hindienglishtranslatorkeyboardnew.tts.TextToSpeak
import com.example.speechtotext.Activities.DictionaryActivity
import com.example.speechtotext.DataBase.HistoryDatabase
import com.example.speechtotext.Repo.SpeechToTextRepo
import com.example.speechtotext.ViewModelFactory.SpeechToTextViewModelFactory
import com.example.speechtotext.ViewModels.SpeechToTextViewModel
import com.example.speechtotext.databinding.FragmentAdjectiveBinding
import com.example.speechtotext.utils.setOnStoptts

class AdjectiveFragment : Fragment() {

    private var textToSpeak: TextToSpeak? = null
    private var speechToTextViewModel: SpeechToTextViewModel? = null
    /**
     * Inflated on first access, which is onCreateView, and then kept for the life of the fragment
     * instance.
     */
    val binding: FragmentAdjectiveBinding by lazy { FragmentAdjectiveBinding.inflate(layoutInflater)  }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dao = HistoryDatabase.getDatabase(requireContext()).translationHistoryDao()
        val repo = SpeechToTextRepo(dao)
        // Using requireActivity() as the owner shares the view model with the activity; the
        // factory is needed because the view model is built from the repo.
        speechToTextViewModel = ViewModelProvider(requireActivity(), SpeechToTextViewModelFactory(repo))[SpeechToTextViewModel::class.java]
        speechToTextViewModel?.defList?.observe(viewLifecycleOwner) {
            // The third meaning of the first entry is shown as the adjective definition
            if (it[0].meanings.size >= 3) {
                // With fewer than three meanings the text view keeps its previous text; with three
                // or more, the first definition of meanings[2] replaces it.
                binding.TxvAdjective.text =
                    it[0].meanings[2].definitions[0].definition
            }
        }
        textToSpeak = context?.let { TextToSpeak(it) }
        textToSpeak?.ttsInitialization()
        binding.ImgAdjectiveSpeaker.setOnClickListener {
            // The text is read at click time, so whatever definition is currently shown is spoken
            // in English.
            val definitionText = binding.TxvAdjective.text.toString()
            DictionaryActivity.textToSpeakDic?.speakText(definitionText, "en")
        }
        // The stop callback halts the activity's engine, not the one created in this fragment.
        setOnStoptts {
            DictionaryActivity.textToSpeakDic?.directStop()
        }
    }
    override fun onPause() {
        super.onPause()
        // Speech stops whenever the fragment leaves the foreground.
        DictionaryActivity.textToSpeakDic?.directStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The engine made in onViewCreated is released with the view.
        textToSpeak?.shutDownTTS()
    }
}
