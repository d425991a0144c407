/*
 * Wraps the history DAO in the same way as the favourites repository. retriveAll hands back the
 * DAO's LiveData, insertHistory and deleteHistoryItem suspend and so must run inside a coroutine,
 * and deleteAll is a plain call.
 */
package com.Cytatec.Translator.roomDatabase.repository

import android.app.Application
import androidx.lifecycle.LiveData
import com.Cytatec.Translator.roomDatabase.DAO.HistoryDao
import com.Cytatec.Translator.roomDatabase.database.MyDatabase
import com.Cytatec.Translator.roomDatabase.entities.HistoryEntity

class HistoryRepository(var application: Application) {

    var historyDao : HistoryDao

    init {
        // Looked up once, and every method reuses this DAO.
        historyDao = MyDatabase.getInstance(application).getHistoryDao()
    }

    fun retriveAll() : LiveData<List<HistoryEntity>>{
        return historyDao.retriveHistory()
    }

    suspend fun insertHistory (historyEntity: HistoryEntity) {
        historyDao.insertHistory(historyEntity)
    }

    suspend fun deleteHistoryItem (historyEntity: HistoryEntity) {
        historyDao.deleteHistoryItem(historyEntity)
    }

    fun deleteAll(){
        historyDao.deleteAll()
    }
}
