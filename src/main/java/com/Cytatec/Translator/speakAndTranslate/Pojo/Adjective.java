/*
 * Holds one adjective sense of a dictionary entry, that is, a definition, an example and synonyms,
 * all set through setters; of the three, only the definition can be read back here.
 */
package com.Cytatec.Translator.speakAndTranslate.Pojo;

import java.util.List;

public class Adjective {

    private String definition;
    private String example;
    private List<String> synonyms;

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setSynonyms(List<String> synonyms) {
        this.synonyms = synonyms;
    }
}
