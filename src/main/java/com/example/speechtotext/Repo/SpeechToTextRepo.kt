package com.example.speechtotext.Repo

import androidx.lifecycle.LiveData
import com.example.speechtotext.Activities.DictionaryService
import com.example.speechtotext.DataBase.HistoryDao
import com.example.speechtotext.Model.DictionaryModelItem
import com.example.speechtotext.Model.HistoryModel
import com.example.speechtotext.TranslationApi.OnlineTranslation
import retrofit2.Call

/**
 * Wraps dao and the two online lookups behind one object.
 */
class SpeechToTextRepo (val dao : HistoryDao){


    //online translation api
    fun getTranslationApi(
        type: String,
        inputText: String,
        outputCode: String,
        inputCode: String
    ): String {
        // Returns the translated text itself, not a Call to enqueue.
        return OnlineTranslation.execute(type, inputText, outputCode, inputCode)
        }

    // work with Dictionary Service Interface
    // get meaning of word
    fun getWordMeaning(word : String): Call<List<DictionaryModelItem>> {
      // The returned Retrofit Call is not sent until the caller executes or enqueues it.
      return  DictionaryService.dictionaryInstance.getWordInfo(word)
    }


    // insert item into database
    suspend fun insert(historyModel: HistoryModel) = dao.insert(historyModel)

    // update item into database
    fun update(historyModel: HistoryModel) = dao.update(historyModel)

    // get recent record
    suspend fun getRecentRecord() = dao.getRecentRecord()

    // get the newest record of one text pair
    suspend fun getRecord(originalText: String, translatedText: String) = dao.getRecord(originalText, translatedText)

    // get favorite items list
    fun getFavoriteItems() = dao.getFavoriteItems()


    /**
     * Read once at construction, so every caller shares this same LiveData instance.
     */
    val allHistoryItems: LiveData<List<HistoryModel>> = dao.getAll()


    // delete particular item
    suspend fun delete(historyModel: HistoryModel) = dao.delete(historyModel)

    // delete all items
    suspend fun deleteAllItems() = dao.deleteAllItems()

    // delete duplicate items
    suspend fun deleteDuplicate() = dao.deleteDuplicates()

}
