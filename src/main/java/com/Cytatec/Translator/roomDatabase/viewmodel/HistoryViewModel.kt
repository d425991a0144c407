/*
 * Gives the UI history data as an AndroidViewModel that holds one repository. Observers watch
 * allHistory. Insert and single-item delete launch in viewModelScope, so they return at once and
 * are cancelled when the view model is cleared. deleteAll runs directly on the caller's thread.
 */
package com.Cytatec.Translator.roomDatabase.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.Cytatec.Translator.roomDatabase.entities.HistoryEntity
import com.Cytatec.Translator.roomDatabase.repository.HistoryRepository
import kotlinx.coroutines.launch

class HistoryViewModel(application: Application) : AndroidViewModel(application) {

    private val historyRepository = HistoryRepository(application)
    /**
     * The init block below assigns this during construction, so lateinit is always set before any
     * caller can read it.
     */
    lateinit var allHistory : LiveData<List<HistoryEntity>>


    init {
        allHistory = historyRepository.retriveAll()
    }

    fun insertHistory (historyEntity: HistoryEntity) {
        viewModelScope.launch {
            historyRepository.insertHistory(historyEntity)
        }

    }
    fun deleteHistoryItem (historyEntity: HistoryEntity) {
        viewModelScope.launch {
            historyRepository.deleteHistoryItem(historyEntity)
        }

    }
    fun deleteAll(){
        historyRepository.deleteAll()
    }
}
