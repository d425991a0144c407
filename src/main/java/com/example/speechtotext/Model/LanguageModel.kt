/*
 * Holds a language's name, code and positionItem; equality compares all three.
 */
package com.example.speechtotext.Model

data class LanguageModel(
    val name: String,
    val code: String,
    val positionItem: Int
)
