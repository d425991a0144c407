/*
 * Declares one Retrofit GET endpoint that returns the dictionary entries for one English word.
 */
package com.example.speechtotext.Activities

import com.example.speechtotext.Model.DictionaryModelItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface DictionaryInterface {

    @GET("/api/v2/entries/en/{word}")
    fun getWordInfo(@Path("word") word: String): Call<List<DictionaryModelItem>>
}
