/*
 * Room DAO for the history table. Its LiveData queries return rows newest first by timestamp and
 * update whenever the table changes. The single-row lookups return null when nothing matches. Only
 * update blocks the calling thread; the other writes are suspend functions and run from a
 * coroutine.
 */
package com.example.speechtotext.DataBase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.example.speechtotext.Model.HistoryModel

@Dao
interface HistoryDao {

    @Insert
    suspend fun insert(historyModel: HistoryModel)

    @Update
    fun update(historyModel: HistoryModel)

    @Query("SELECT * FROM history_table ORDER BY timestamp DESC LIMIT 1")
    suspend fun getRecentRecord(): HistoryModel?

    @Query("SELECT * FROM history_table WHERE originalText = :originalText AND translatedText = :translatedText ORDER BY timestamp DESC LIMIT 1")
    suspend fun getRecord(originalText: String, translatedText: String): HistoryModel?

    @Query("SELECT * FROM history_table WHERE isFavourite = 1 ORDER BY timestamp DESC")
    fun getFavoriteItems(): LiveData<List<HistoryModel>>

    @Query("SELECT * FROM history_table ORDER BY timestamp DESC")
    fun getAll(): LiveData<List<HistoryModel>>

    @Delete
    suspend fun delete(historyModel: HistoryModel)

    @Query("DELETE FROM history_table")
    suspend fun deleteAllItems()

    // Keeps only the newest row of each (originalText, translatedText) pair
    @Query("DELETE FROM history_table WHERE id NOT IN (SELECT MAX(id) FROM history_table GROUP BY originalText, translatedText)")
    suspend fun deleteDuplicates()
}
