/*
 * Groups a dictionary entry's senses into separate lists of adjective, noun and adverb; these
 * lists are only set here and cannot be read back.
 */
package com.Cytatec.Translator.speakAndTranslate.Pojo;

import java.util.List;

/**
 * The definitions of a dictionary entry, per part of speech.
 */
public class Meaning {

    private List<Adjective> adjective;
    private List<Noun> noun;
    private List<Adverb> adverb;

    public void setAdjective(List<Adjective> adjective) {
        this.adjective = adjective;
    }

    public void setNoun(List<Noun> noun) {
        this.noun = noun;
    }

    public void setAdverb(List<Adverb> adverb) {
        this.adverb = adverb;
    }
}
