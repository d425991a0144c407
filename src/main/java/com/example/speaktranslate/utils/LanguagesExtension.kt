/*
 * Exposes getNamesList through a static-style call, for example from Java, where the extension is
 * awkward to use.
 */
package com.example.speaktranslate.utils

import com.Cytatec.Translator.ExFuns.getNamesList
import com.Cytatec.Translator.speakAndTranslate.Pojo.Languages

class LanguagesExtension {
    companion object {
        /**
         * The language names in list order, so position i names languages[i].
         */
        fun getStringsArray(list: List<Languages>): List<String> {
            return list.getNamesList()
        }
    }
}
