/*
 * Gives the UI favourites data as an AndroidViewModel that holds one repository. Observers watch
 * allFavourite. Insert and single-item delete launch in viewModelScope, so they return at once and
 * are cancelled if the view model is cleared. deleteAll runs directly on the caller's thread.
 */
package com.Cytatec.Translator.roomDatabase.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.Cytatec.Translator.roomDatabase.entities.FavouriteEntity
import com.Cytatec.Translator.roomDatabase.repository.FavouriteRepository
import kotlinx.coroutines.launch

class FavouriteViewModel(application: Application) :  AndroidViewModel(application) {

    private val favouriteRepository = FavouriteRepository(application)
    /**
     * Fetched once at construction, so every observer shares this single LiveData instance instead
     * of calling retriveAll again.
     */
    var allFavourite: LiveData<List<FavouriteEntity>> = favouriteRepository.retriveAll()

    fun insertFavourite (favouriteEntity: FavouriteEntity) {
        viewModelScope.launch {
            favouriteRepository.insertFavourite(favouriteEntity)
        }

    }
    fun deleteFavouriteItem (favouriteEntity: FavouriteEntity) {
        viewModelScope.launch {
            favouriteRepository.deleteFavouriteItem(favouriteEntity)
        }

    }
    fun deleteAll(){
        favouriteRepository.deleteAll()
    }
}
