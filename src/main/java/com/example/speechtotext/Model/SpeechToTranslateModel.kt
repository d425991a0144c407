/*
 * Pairs an input and output text; only isFav stays mutable, starting false.
 */
package com.example.speechtotext.Model

data class SpeechToTranslateModel(

    val inputText : String,
    val outputText : String,
    var isFav : Boolean = false
)
