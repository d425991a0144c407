/*
 * Room access to favourite_table: inserts replace any row with the same key, and reads arrive as
 * LiveData.
 */
package com.Cytatec.Translator.roomDatabase.DAO

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.Cytatec.Translator.roomDatabase.entities.FavouriteEntity

@Dao
interface FavouriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavourite(favouriteEntity: FavouriteEntity)

    /**
     * Room re-runs this query and sends a new list whenever the table changes.
     */
    @Query("SELECT * FROM favourite_table")
    fun retriveFavourite(): LiveData<List<FavouriteEntity>>

    @Delete
    suspend fun deleteFavouriteItem(favouriteEntity: FavouriteEntity)

    /**
     * Not suspend, so it runs on the caller's thread.
     */
    @Query("DELETE FROM favourite_table")
    fun deleteAll()
}
