/*
 * Builds one process-wide catalogue of 70 languages, each pairing a display name with a language
 * tag and a running number. The list is filled once, from the object's init block, the first time
 * the object is touched, so callers reaching it through this object never find it empty. The field
 * and the getter hand out the same ArrayList instance, so an edit made by any caller is seen by
 * every other caller.
 */
package com.example.speechtotext.TranslationApi

import com.example.speechtotext.Model.LanguageModel

/**
 * Being a Kotlin object, it has a single instance whose initialisation runs once, on first access,
 * under the JVM's class-initialisation locking.
 */
object LanguagesHelper {

    @JvmField val languagesList : ArrayList<LanguageModel>  = ArrayList()

    /**
     * Hands back the live list rather than a copy, so sorting or removing entries through the
     * result alters the shared catalogue.
     */
    fun getLanguagesList() : ArrayList<LanguageModel> {
            return languagesList
    }

    /**
     * Must stay below the languagesList declaration, since initialisers run in source order and
     * the list has to exist before addAllLanguages appends to it.
     */
    init {
        addAllLanguages()
    }

    /**
     * Appends entries in a fixed order, and the third argument always equals the entry's position,
     * from 0 for the first to 69 for the last; inserting a language in the middle means
     * renumbering every entry after it to keep the two matching.
     */
    private fun  addAllLanguages() {

        languagesList.add(LanguageModel("Afrikaans", "af-ZA", 0))
        languagesList.add(LanguageModel("Amharic", "am-ET", 1))
        languagesList.add(LanguageModel("Arabic", "ar-SA", 2))
        languagesList.add(LanguageModel("Armenian", "hy-AM", 3))
        languagesList.add(LanguageModel("Azerbaijan", "az-AZ", 4))
        languagesList.add(LanguageModel("Basque", "eu-ES", 5))
        languagesList.add(LanguageModel("Bengali", "bn-BD", 6))
        languagesList.add(LanguageModel("Bulgarian", "bg-BG", 7))
        languagesList.add(LanguageModel("Catalan", "ca-ES", 8))
        languagesList.add(LanguageModel("Croatian", "hr-HR", 9))
        languagesList.add(LanguageModel("Czech", "cs-CZ", 10))
        // Some tags carry only the language part with no region suffix, as here and for Esperanto,
        // Latin, Irish, Punjabi and others.
        languagesList.add(LanguageModel("Chinese", "zh", 11))
        languagesList.add(LanguageModel("Danish", "da-DK", 12))
        languagesList.add(LanguageModel("Dutch", "nl-NL", 13))
        languagesList.add(LanguageModel("English", "en-GB", 14))
        languagesList.add(LanguageModel("Esperanto", "eo", 15))
        languagesList.add(LanguageModel("Estonian", "et", 16))
        languagesList.add(LanguageModel("Filipino", "fil-PH", 17))
        languagesList.add(LanguageModel("French", "fr-FR", 18))
        languagesList.add(LanguageModel("Finnish", "fi-FI", 19))
        languagesList.add(LanguageModel("Galician", "gl-ES", 20))
        languagesList.add(LanguageModel("Georgian", "ka-GE", 21))
        languagesList.add(LanguageModel("Gujarati", "gu-IN", 22))
        languagesList.add(LanguageModel("German", "de-DE", 23))
        languagesList.add(LanguageModel("Greek", "el-GR", 24))
        languagesList.add(LanguageModel("Hebrew", "he-IL", 25))
        languagesList.add(LanguageModel("Hindi", "hi-IN", 26))
        languagesList.add(LanguageModel("Hungarian", "hu-HU", 27))
        languagesList.add(LanguageModel("Indonesian", "id-ID", 28))
        languagesList.add(LanguageModel("Icelandic", "is-IS", 29))
        languagesList.add(LanguageModel("Italian", "it-IT", 30))
        languagesList.add(LanguageModel("Javanese", "jv-ID", 31))
        languagesList.add(LanguageModel("Japanese", "ja-JP", 32))
        languagesList.add(LanguageModel("Kannada", "kn-IN", 33))
        languagesList.add(LanguageModel("Khmer", "km-KH", 34))
        languagesList.add(LanguageModel("Korean", "ko-KR", 35))
        languagesList.add(LanguageModel("Latin", "la", 36))
        languagesList.add(LanguageModel("Latvian", "lv-LV", 37))
        languagesList.add(LanguageModel("Lao", "lo-LA", 38))
        languagesList.add(LanguageModel("Irish", "ga", 39))
        languagesList.add(LanguageModel("Lithuanian", "lt-LT", 40))
        languagesList.add(LanguageModel("Malay", "ms-MY", 41))
        languagesList.add(LanguageModel("Malayalam", "ml-IN", 42))
        languagesList.add(LanguageModel("Moldavian", "mo", 43))
        languagesList.add(LanguageModel("Marathi", "mr-IN", 44))
        languagesList.add(LanguageModel("Nepali", "ne-NP", 45))
        languagesList.add(LanguageModel("Norwegian", "nb-NO", 46))
        languagesList.add(LanguageModel("Persian", "fa-IR", 47))
        languagesList.add(LanguageModel("Punjabi", "pa", 48))
        languagesList.add(LanguageModel("Pashto", "ps", 49))
        languagesList.add(LanguageModel("Polish", "pl-PL", 50))
        languagesList.add(LanguageModel("Portuguese", "pt-PT", 51))
        languagesList.add(LanguageModel("Romanian", "ro-RO", 52))
        languagesList.add(LanguageModel("Russian", "ru-RU", 53))
        languagesList.add(LanguageModel("Sinhala", "si-LK", 54))
        languagesList.add(LanguageModel("Slovak", "sk-SK", 55))
        languagesList.add(LanguageModel("Slovenian", "sl-SI", 56))
        languagesList.add(LanguageModel("Spanish", "es-ES", 57))
        languagesList.add(LanguageModel("Sundanese", "su-ID", 58))
        languagesList.add(LanguageModel("Swahili", "sw-TZ", 59))
        languagesList.add(LanguageModel("Swedish", "sv-SE", 60))
        languagesList.add(LanguageModel("Serbian", "sr-RS", 61))
        languagesList.add(LanguageModel("Tamil", "ta-IN", 62))
        languagesList.add(LanguageModel("Telugu", "te-IN", 63))
        languagesList.add(LanguageModel("Thai", "th-TH", 64))
        languagesList.add(LanguageModel("Turkish", "tr-TR", 65))
        languagesList.add(LanguageModel("Ukrainian", "uk-UA", 66))
        languagesList.add(LanguageModel("Urdu", "ur-PK", 67))
        languagesList.add(LanguageModel("Vietnamese", "vi-VN", 68))
        // Final entry; its number 69 gives the list a size of 70, and a language appended after it
        // would take 70.
        languagesList.add(LanguageModel("Zulu", "zu-ZA", 69))

    }
}
