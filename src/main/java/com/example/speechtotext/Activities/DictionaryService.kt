package com.example.speechtotext.Activities

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Keep this host-only: endpoint paths start with a slash, so any path added here would be
 * replaced. A setting: read once, when DictionaryService is first used.
 */
var BASE_URL = "https://api.dictionaryapi.dev"

/**
 * The Retrofit client is built once, on first access to this object, and shared by every caller.
 */
object DictionaryService {
    val dictionaryInstance: DictionaryInterface

    init {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // Gson maps the JSON array reply onto the List<DictionaryModelItem> declared by the
        // interface.
        dictionaryInstance = retrofit.create(DictionaryInterface::class.java)
    }
}
