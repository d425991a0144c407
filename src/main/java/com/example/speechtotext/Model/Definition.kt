/*
 * One definition with an optional example and its own synonym and antonym lists.
 */
package com.example.speechtotext.Model

data class Definition(
    val definition: String,
    val example: String?,
    val synonyms: List<String>,
    val antonyms: List<String>
)
