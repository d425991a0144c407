/*
 * Holds a FirebaseRemoteConfig instance and exposes that same instance through a read-only
 * property.
 */
package com.example.speechtotext.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteRepository (private val remoteData : FirebaseRemoteConfig) {
    val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = remoteData
}
