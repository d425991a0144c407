/*
 * Translates text with one blocking GET through a shared OkHttp client, then joins the translated
 * segments of the JSON reply into one string.
 */
package com.example.speechtotext.TranslationApi

import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import java.net.URLEncoder

/**
 * Blocking translation request; callers run it off the main thread.
 */
object OnlineTranslation {

    /**
     * Read on every call, so a change affects the next request.
     */
    var baseUrl = "https://translate.googleapis.com"

    private val client = OkHttpClient()

    /**
     * Returns the translated text, or "" on any failure. type is not part of the request.
     */
    fun execute(type: String, inputText: String, outputCode: String, inputCode: String): String {
        return try {
            // Only the text is URL-encoded; the language codes go in as given.
            val url = "$baseUrl/translate_a/single?client=gtx&sl=$inputCode&tl=$outputCode&dt=t&q=" +
                    URLEncoder.encode(inputText, "UTF-8")
            // use closes the response even when parsing throws.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                // Element 0 holds the translated segments; each segment's first entry is its text
                val segments = JSONArray(response.body()!!.string()).getJSONArray(0)
                val result = StringBuilder()
                for (i in 0 until segments.length()) {
                    // For a reply [[["Hallo ","Hello "],["Welt","World"]]] the loop appends "Hallo
                    // " then "Welt", giving "Hallo Welt".
                    result.append(segments.getJSONArray(i).get(0).toString())
                }
                result.toString()
            }
        } catch (e: Exception) {
            ""
        }
    }
}
