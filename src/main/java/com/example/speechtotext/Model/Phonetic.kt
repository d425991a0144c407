/*
 * Immutable value holder whose data-class equality compares all four fields, license included.
 */
package com.example.speechtotext.Model

data class Phonetic(
    val audio: String,
    val license: License,
    val sourceUrl: String,
    val text: String
)
