/*
 * Sets up the shared Firebase Remote Config instance with a 10-second minimum fetch interval and a
 * default for one key, then hands it back for injection.
 */
package com.example.speechtotext.remoteconfig

import android.content.Context
import android.util.Log
import com.example.speechtotext.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteClient {

    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun init(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()

        //    Remote config feature is done using Firebase

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build()
        // Settings and defaults are applied asynchronously; the instance is returned without
        // waiting for either to finish.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Default value: an empty RemoteConfig serialized as JSON under the remote topic key
        remoteConfig.setDefaultsAsync(
            mapOf(
                Pair(context.getString(R.string.remote_topic), Gson().toJson(RemoteConfig()))
            )
        )

        // Logs the instance's toString, not any fetched values.
        Log.d("RemoteConfigJson", "" + remoteConfig)
        return remoteConfig
    }


}
