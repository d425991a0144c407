/*
 * Holds one translation pair, its two flag ids and optional language codes.
 */
package com.Cytatec.Translator.models

class ConversationModel(val inputFlagId: Int, val outputFlagId:Int,val inputText:String,val outputText:String,val inputLangCode: String = "",val outputLangCode: String = "")
