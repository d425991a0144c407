/*
 * Gives the whole process one Room database built over the history entity, through getDatabase.
 * The DAO is reached through it.
 */
package com.example.speechtotext.DataBase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.speechtotext.Model.HistoryModel

@Database(entities = [HistoryModel::class], version = 1, exportSchema = false)
abstract class HistoryDatabase : RoomDatabase() {

    abstract fun translationHistoryDao(): HistoryDao

    companion object {
        @Volatile
        private var INSTANCE: HistoryDatabase? = null

        fun getDatabase(context: Context): HistoryDatabase {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database; @Volatile makes the stored instance visible to all threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    HistoryDatabase::class.java,
                    "history_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
