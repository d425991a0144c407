/*
 * Builds one shared Room database holding the history and favourite tables and hands out their
 * DAOs.
 */
package com.Cytatec.Translator.roomDatabase.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.Cytatec.Translator.roomDatabase.DAO.FavouriteDao
import com.Cytatec.Translator.roomDatabase.DAO.HistoryDao
import com.Cytatec.Translator.roomDatabase.entities.FavouriteEntity
import com.Cytatec.Translator.roomDatabase.entities.HistoryEntity

@Database(
    entities = [HistoryEntity::class, FavouriteEntity::class],
    version = 2
)
abstract class MyDatabase : RoomDatabase() {
    abstract fun getHistoryDao(): HistoryDao
    abstract fun getFavouriteDao(): FavouriteDao

    companion object {
        /**
         * Volatile, so a thread sees an instance built by another thread.
         */
        @Volatile
        private var instance: MyDatabase? = null
        @JvmStatic
        fun getInstance(context: Context): MyDatabase {
            // The outer check skips the lock once built; the inner check stops two waiting threads
            // both building.
            return instance ?: synchronized(this) {
                // With no migration, a version change drops and recreates the tables, losing
                // stored rows.
                instance ?: Room.databaseBuilder(
                    context.applicationContext, MyDatabase::class.java, "database"
                ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
                    .also { instance = it }
            }
        }
        /**
         * Drops only the cached reference, so the next getInstance builds a new database.
         */
        fun destroyInstance() {
            instance = null
        }
    }
}
