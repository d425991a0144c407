/*
 * Room access to history_table: inserts replace any row with the same key, and reads arrive as
 * LiveData.
 */
package com.Cytatec.Translator.roomDatabase.DAO

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.Cytatec.Translator.roomDatabase.entities.HistoryEntity

@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(historyEntity: HistoryEntity)

    /**
     * Room re-runs this query and sends a new list whenever the table changes.
     */
    @Query("SELECT * FROM history_table")
    fun retriveHistory(): LiveData<List<HistoryEntity>>

    @Delete
    suspend fun deleteHistoryItem(historyEntity: HistoryEntity)

    /**
     * Not suspend, so it runs on the caller's thread.
     */
    @Query("DELETE FROM history_table")
    fun deleteAll()
}
