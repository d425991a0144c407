/*
 * Wraps one integer setting read from the JSON key "value", defaulting to 0.
 */
package com.example.speechtotext.remoteconfig

import com.google.gson.annotations.SerializedName

data class RemoteDefaultVal(
    @SerializedName("value")
    val value : Int = 0,
)
