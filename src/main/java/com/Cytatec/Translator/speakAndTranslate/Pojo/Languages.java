/*
 * Pairs a language's display name with its code; both are read-only, so their values come only
 * from parsing.
 */
package com.Cytatec.Translator.speakAndTranslate.Pojo;

/**
 * One entry of res/raw/languages.json, read by Gson.
 */
public class Languages {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
