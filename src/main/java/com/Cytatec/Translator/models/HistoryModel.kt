/*
 * Translation pair with flag ids, compared by value, without language codes.
 */
package com.Cytatec.Translator.models

data class HistoryModel (val inputFlagId: Int, val outputFlagId:Int, val inputText:String, val outputText:String)
