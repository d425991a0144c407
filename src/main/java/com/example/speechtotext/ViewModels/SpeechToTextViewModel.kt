/*
 * Gives the UI history records and dictionary lookups as LiveData. Every database write and record
 * query goes to the repository on an IO coroutine in viewModelScope, so these methods return at
 * once and give nothing back to the caller. Dictionary lookups queue a Retrofit call whose
 * callback posts either a definition list to defList or a message to errorMessage, so a screen
 * should observe both fields.
 */
package com.example.speechtotext.ViewModels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.speechtotext.Model.DictionaryModelItem
import com.example.speechtotext.Model.HistoryModel
import com.example.speechtotext.Repo.SpeechToTextRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpeechToTextViewModel (private var speechToTextRepo: SpeechToTextRepo) : ViewModel() {
    /**
     * Filled only by a successful lookup that has at least one entry. Any other outcome leaves its
     * last value in place and posts to errorMessage.
     */
    val defList  = MutableLiveData<List<DictionaryModelItem>>()
    val errorMessage = MutableLiveData<String>()
    var allHistoryItems: LiveData<List<HistoryModel>> = speechToTextRepo.allHistoryItems
    /**
     * Shared by loadRecentRecord and loadRecord, so whichever query posts last decides what
     * recentRecord shows. It may hold null.
     */
    private var _recentRecord = MutableLiveData<HistoryModel?>()
    val recentRecord: LiveData<HistoryModel?> get() = _recentRecord

    fun insert(historyModel: HistoryModel) {
        viewModelScope.launch(Dispatchers.IO) {
            speechToTextRepo.insert(historyModel)
        }
    }

    fun delete(historyModel: HistoryModel) {
        viewModelScope.launch(Dispatchers.IO) {
            speechToTextRepo.delete(historyModel)
        }
    }

    fun loadRecentRecord() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used rather than setValue because this runs on an IO thread. The value
            // is delivered to observers on the main thread.
            _recentRecord.postValue(speechToTextRepo.getRecentRecord())
        }
    }

    fun loadRecord(originalText: String, translatedText: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _recentRecord.postValue(speechToTextRepo.getRecord(originalText, translatedText))
        }
    }

    fun deleteDuplicate() {
        viewModelScope.launch(Dispatchers.IO) {
            speechToTextRepo.deleteDuplicate()
        }
    }
    fun deleteAllItems() {
        viewModelScope.launch(Dispatchers.IO) {
            speechToTextRepo.deleteAllItems()
        }
    }

    // FUN RELATED TO FAVOURITES
    fun getFavoriteItems(): LiveData<List<HistoryModel>> {
        return speechToTextRepo.getFavoriteItems()
    }

    fun addToFavourites(historyModel: HistoryModel){
        Log.e("!!TAG","id "+historyModel.id)

        Log.e("!!TAG","FAV "+historyModel.isFavourite)
        // Copies every field except isFavourite, which is forced to true, and saves the copy with
        // update rather than insert. The passed model itself is left unchanged.
        val favModel: HistoryModel = HistoryModel(historyModel.id,historyModel.originalText,historyModel.translatedText,historyModel.timestamp,historyModel.isTextTranslate,true)
        Log.e("!!TAG","id "+favModel.id)
        Log.e("!!TAG","OTEXT "+favModel.originalText)
        Log.e("!!TAG","TTEXT "+favModel.translatedText)
        Log.e("!!TAG","isFve "+favModel.isFavourite)
        viewModelScope.launch(Dispatchers.IO){
            speechToTextRepo.update(favModel)
        }

    }

    fun removeFromFavorites(historyModel: HistoryModel){
        // Mirrors addToFavourites, but builds the copy with the favourite flag set to false.
        var removeModel:HistoryModel = HistoryModel(historyModel.id,historyModel.originalText,historyModel.translatedText,historyModel.timestamp,historyModel.isTextTranslate,false)
        viewModelScope.launch(Dispatchers.IO){
            speechToTextRepo.update(removeModel)
        }
    }

    //for translation api
    fun getTranslationApi(type:String,inputText:String,outputCode:String,inputCode:String):String{
        // Runs synchronously on the caller's thread and returns the repository's String directly.
        // Unlike the methods above, it launches no coroutine.
        return speechToTextRepo.getTranslationApi(type,inputText,outputCode,inputCode)
    }

    fun getMeaning(word: String){
        val wordInfoCall = speechToTextRepo.getWordMeaning(word)
        Log.d("TAG1", "getMeaning: response $wordInfoCall")
        // enqueue sends the request in the background and calls back later, so getMeaning returns
        // before any result is posted.
        wordInfoCall.enqueue(object : Callback<List<DictionaryModelItem>> {
            override fun onResponse(call: Call<List<DictionaryModelItem>>, response: Response<List<DictionaryModelItem>>) {
                if (response.isSuccessful) {

                    Log.d("TAG1", "onResponse: ${response.body()}")
                    Log.d("TAG1", "onResponse: partof  ${response.body()?.firstOrNull()?.meanings?.get(0)?.partOfSpeech}")
                    // A successful response with a null body or no entries also reports "No Word Found".
                    response.body()?.takeIf { it.isNotEmpty() }?.let {
                        defList.postValue(it)
                    } ?: errorMessage.postValue("No Word Found")

                } else {
                    Log.d("TAG1", "onResponse: notsucess")
                    // A non-successful HTTP status gets the same message as an empty body, so
                    // observers cannot tell the two cases apart.
                    errorMessage.postValue("No Word Found")


                }
            }

            // A failed request reports through errorMessage too, so the screen stops waiting.
            override fun onFailure(call: Call<List<DictionaryModelItem>>, t: Throwable) {
                Log.d("TAG1", "onFailure: Error in fetching", t)
                errorMessage.postValue("Error in fetching")
            }
        })
    }

}
