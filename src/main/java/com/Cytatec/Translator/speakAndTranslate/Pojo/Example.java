/*
 * Holds a dictionary entry's word, phonetic spelling and origin, each readable and writable, plus
 * a meaning object grouped by part of speech.
 */
package com.Cytatec.Translator.speakAndTranslate.Pojo;

/**
 * One dictionary entry: the word, its phonetic, origin and meanings.
 */
public class Example {

    private String word;
    private String phonetic;
    private String origin;
    /**
     * Meaning has only a setter here, so callers cannot read it back through this class.
     */
    private Meaning meaning;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setMeaning(Meaning meaning) {
        this.meaning = meaning;
    }
}
