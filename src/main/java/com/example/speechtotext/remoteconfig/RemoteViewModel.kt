/*
 * Reads a JSON string from Firebase Remote Config and parses it with Gson into RemoteConfig.
 * getRemoteConfigSplash fetches and activates the config first, then posts the result to
 * remoteConfig for observers.
 */
package com.example.speechtotext.remoteconfig

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.speechtotext.R
import com.google.gson.Gson

class RemoteViewModel(private val repository: RemoteRepository, private val context: Context?) : ViewModel() {

    /**
     * Empty until the first post, so observers receive nothing before the fetch completes.
     */
    private var _remoteConfig = MutableLiveData<RemoteConfig?>()
    val remoteConfig: LiveData<RemoteConfig?> get() = _remoteConfig

    /**
     * Posts the config once the fetch completes; when the fetch fails, the defaults set by
     * RemoteClient are posted.
     */
    fun getRemoteConfigSplash(activity: Activity) {
        // Tied to the activity, so the listener is removed when the activity stops.
        repository.firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity) {
            _remoteConfig.postValue(getRemoteConfig(activity))
        }
    }

    /**
     * Null when the stored JSON is empty or invalid.
     */
    fun getRemoteConfig(context: Context): RemoteConfig? {
        return try {
            // The key is the remote_topic string resource.
            val json = repository.firebaseRemoteConfig.getString(context.getString(R.string.remote_topic))
            Gson().fromJson(json, RemoteConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
