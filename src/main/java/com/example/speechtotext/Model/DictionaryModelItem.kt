package com.example.speechtotext.Model

/**
 * One entry of the dictionary reply, which is a JSON array of these.
 */
data class DictionaryModelItem(
    val word: String,
    val phonetic: String?,
    val phonetics: List<Phonetic>,
    val meanings: List<Meaning>,
    val license: License,
    val sourceUrls: List<String>
)
