/*
 * One part of speech with its Definition list, plus synonyms and antonyms apart from each
 * definition's.
 */
package com.example.speechtotext.Model

data class Meaning(
    val partOfSpeech: String,
    val definitions: List<Definition>,
    val synonyms: List<String>,
    val antonyms: List<String>
)
