/*
 * Shows the second meaning's first definition from the shared dictionary result and lets the user
 * hear it read aloud. In onViewCreated the fragment gets the activity-scoped SpeechToTextViewModel
 * and observes its defList, copying the definition into TxvNoun. The speaker button reads that
 * text back through DictionaryActivity's shared speech engine. onPause stops that engine, and
 * onDestroyView shuts down the engine this fragment created.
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
import com.example.speechtotext.databinding.FragmentNounBinding
import com.example.speechtotext.utils.setOnStoptts

class NounFragment : Fragment() {
    companion object {
        /**
         * Held in the companion, so there is one slot for the whole class, and every onViewCreated
         * overwrites whatever engine an earlier NounFragment stored there.
         */
        var textToSpeak: TextToSpeak? = null
    }

    /**
     * Lazy on the fragment instance, so onCreateView returns the same inflated root each time it
     * runs for this fragment.
     */
    val binding: FragmentNounBinding by lazy {
        FragmentNounBinding.inflate(layoutInflater)
    }
    private var speechToTextViewModel: SpeechToTextViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity owns the ViewModel, so this fragment shares one instance with others scoped
        // the same way, and the factory is used only when no instance exists yet.
        val viewModelStoreOwner: ViewModelStoreOwner = this.requireActivity()
        val dataBase = HistoryDatabase.getDatabase(requireContext())
        val repo = SpeechToTextRepo(dataBase.translationHistoryDao())
        speechToTextViewModel =
            ViewModelProvider(viewModelStoreOwner, SpeechToTextViewModelFactory(repo)).get(
                SpeechToTextViewModel::class.java
            )
        // Observed with the view as lifecycle owner, so this observer goes with the view.
        speechToTextViewModel?.defList?.observe(viewLifecycleOwner) {
            // Both branches read index 1, so any list with two or more meanings shows the second
            // one; with one meaning or none, TxvNoun keeps its previous text.
            if (it[0].meanings.size >= 3) {
                binding.TxvNoun.text = it[0].meanings[1].definitions[0].definition
            } else if (it[0].meanings.size == 2) {
                binding.TxvNoun.text = it[0].meanings[1].definitions[0].definition
            }
        }
        textToSpeak = context?.let { TextToSpeak(it) }
        textToSpeak?.ttsInitialization()
        binding.apply {
            ImgNounSpeaker.setOnClickListener {
                val definitionText = TxvNoun.text.toString()
                DictionaryActivity.textToSpeakDic?.speakText(definitionText, "en")
            }
        }

        setOnStoptts {
            DictionaryActivity.textToSpeakDic?.directStop()
        }

    }

    override fun onPause() {
        super.onPause()
        DictionaryActivity.textToSpeakDic?.directStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The engine made in onViewCreated is released with the view.
        textToSpeak?.shutDownTTS()
    }
}
