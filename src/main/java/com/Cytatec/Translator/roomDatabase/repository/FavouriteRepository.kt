/*
 * Wraps the favourites DAO so callers read and change favourite rows through one object. Reads
 * return the DAO's LiveData, insert and single-item delete are suspend calls that need a
 * coroutine, and deleteAll is a plain call.
 */
package com.Cytatec.Translator.roomDatabase.repository

import android.app.Application
import androidx.lifecycle.LiveData
import com.Cytatec.Translator.roomDatabase.DAO.FavouriteDao
import com.Cytatec.Translator.roomDatabase.database.MyDatabase
import com.Cytatec.Translator.roomDatabase.entities.FavouriteEntity

class FavouriteRepository(application: Application) {

    var favouriteDao : FavouriteDao

    init {
        favouriteDao = MyDatabase.getInstance(application).getFavouriteDao()
    }

    fun retriveAll() : LiveData<List<FavouriteEntity>> {
        return favouriteDao.retriveFavourite()
    }

    suspend fun insertFavourite (favouriteEntity: FavouriteEntity) {
        favouriteDao.insertFavourite(favouriteEntity)
    }
    suspend fun deleteFavouriteItem (favouriteEntity: FavouriteEntity) {
        favouriteDao.deleteFavouriteItem(favouriteEntity)
    }
    /**
     * Not suspend, so it runs on whichever thread calls it.
     */
    fun deleteAll(){
        favouriteDao.deleteAll()
    }
}
