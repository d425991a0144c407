/*
 * Lets ViewModelProvider build a SpeechToTextViewModel that holds the given repo.
 */
package com.example.speechtotext.ViewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.speechtotext.Repo.SpeechToTextRepo
import com.example.speechtotext.ViewModels.SpeechToTextViewModel

class SpeechToTextViewModelFactory(private val repo: SpeechToTextRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked; every request gets a SpeechToTextViewModel.
        @Suppress("UNCHECKED_CAST")
        return SpeechToTextViewModel(repo) as T
    }
}
