/*
 * Holds one adverb sense of a dictionary entry, a definition and an example sentence, each with a
 * getter and a setter.
 */
package com.Cytatec.Translator.speakAndTranslate.Pojo;

public class Adverb {

    private String definition;
    private String example;

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }
}
