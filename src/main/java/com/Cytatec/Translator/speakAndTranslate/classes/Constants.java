/*
 * Holds shared constants: a table of flag drawable ids and the preference key names that the
 * preference helpers read and write.
 */
package com.Cytatec.Translator.speakAndTranslate.classes;

import com.hummesLLc.convertsoeechtotext_voicetotext.R;

public class Constants {

    /**
     * 64 drawable ids in a fixed order, indices 0 to 63, where flags[8] is R.drawable.catalan.
     * Several drawables repeat (china, hindi, indonesian, thai, afrikaans), so a drawable id does
     * not identify a single index, and index 0 and index 63 both give afrikaans.
     */
    public static final int[] flags = {
           R.drawable.afrikaans,
           R.drawable.amharic,
           R.drawable.saudia,
           R.drawable.armenian,
           R.drawable.azerbaijan,
           R.drawable.basque,
           R.drawable.bengali,
           R.drawable.bulgarian,
           R.drawable.catalan,
           R.drawable.croatian,
           R.drawable.czech,
           R.drawable.china,
           R.drawable.china,
           R.drawable.danish,
           R.drawable.dutch,
           R.drawable.english,
           R.drawable.filipino,
           R.drawable.french,
           R.drawable.finnish,
           R.drawable.galician,
           R.drawable.georgian,
           R.drawable.hindi,
           R.drawable.german,
           R.drawable.greek,
           R.drawable.hebrew,
           R.drawable.hindi,
           R.drawable.hungarian,
           R.drawable.indonesian,
           R.drawable.icelandic,
           R.drawable.italy,
           R.drawable.indonesian,
           R.drawable.japan,
           R.drawable.hindi,
           R.drawable.khmer,
           R.drawable.korean,
           R.drawable.latvian,
           R.drawable.thai,
           R.drawable.lithuanian,
           R.drawable.malay,
           R.drawable.hindi,
           R.drawable.hindi,
           R.drawable.nepali,
           R.drawable.norway,
           R.drawable.persian,
           R.drawable.polish,
           R.drawable.portuguese,
           R.drawable.romanian,
           R.drawable.russian,
           R.drawable.sinhala,
           R.drawable.slovak,
           R.drawable.slovenian,
           R.drawable.spanish,
           R.drawable.sudan,
           R.drawable.swahili,
           R.drawable.swedish,
           R.drawable.serbian,
           R.drawable.hindi,
           R.drawable.hindi,
           R.drawable.thai,
           R.drawable.turkish,
           R.drawable.ukrainian,
           R.drawable.pakistan,
           R.drawable.vietnamese,
           R.drawable.afrikaans
    };

    /**
     * Key under which PreferenceClass stores the output language position. The stored data is
     * found only through this exact string, so changing it leaves values saved under the old key
     * unread.
     */
    public static String PREF_OUTPUT_LANG_POSITON = "pref_output";
    /**
     * Key under which PreferenceClass stores the input language position.
     */
    public static String PREF_INPUT_LANG_POSITON = "pret_input";
    /**
     * Key read by getDefaultOutputLangPosition, with 0 as its default.
     */
    public static String PREF_DEFAULT_OUTPUT_POSITION = "PREF_DEFAULT_OUTPUT_POSITION";
    /**
     * Key for the notification on/off flag, which defaults to true when nothing has been saved.
     */
    public static String PREF_NOTIFICATION_STATE = "PREF_NOTIFICATION_STATE";
}
