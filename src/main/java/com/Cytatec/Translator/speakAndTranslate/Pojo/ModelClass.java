/*
 * Carries what one translation card shows and what its actions need: the two texts, the language
 * names, a state flag, both language codes and both flag drawables. The adapter reads the texts
 * and drawables to draw the card. The output code has a getter, for example for speaking the
 * translated text.
 */
package com.Cytatec.Translator.speakAndTranslate.Pojo;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * One translation card: the text on each side, the language names, flags and codes. The flags are
 * not serialized.
 */
public class ModelClass implements Serializable {

    private String translationFrom;
    private String translationTo;
    private String languageFrom;
    private String languageTo;
    /**
     * After a serialization round trip both drawables come back null, so they must be set again
     * before binding; setImageDrawable(null) leaves a flag blank.
     */
    private transient Drawable inputDrawable;
    private transient Drawable outputDrawable;
    /**
     * A plain boolean; a card that was never set reads as false.
     */
    private boolean state;
    /**
     * Only settable here; unlike the output code it has no getter in this class.
     */
    private String inputLangCode;
    private String outputLangCode;

    public String getTranslationFrom() {
        return translationFrom;
    }

    public void setTranslationFrom(String translationFrom) {
        this.translationFrom = translationFrom;
    }

    public String getTranslationTo() {
        return translationTo;
    }

    public void setTranslationTo(String translationTo) {
        this.translationTo = translationTo;
    }

    public void setLanguageFrom(String languageFrom) {
        this.languageFrom = languageFrom;
    }

    public void setLanguageTo(String languageTo) {
        this.languageTo = languageTo;
    }

    public Drawable getInputDrawable() {
        return inputDrawable;
    }

    public void setInputDrawable(Drawable inputDrawable) {
        this.inputDrawable = inputDrawable;
    }

    public Drawable getOutputDrawable() {
        return outputDrawable;
    }

    public void setOutputDrawable(Drawable outputDrawable) {
        this.outputDrawable = outputDrawable;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setInputLangCode(String inputLangCode) {
        this.inputLangCode = inputLangCode;
    }

    public String getOutputLangCode() {
        return outputLangCode;
    }

    public void setOutputLangCode(String outputLangCode) {
        this.outputLangCode = outputLangCode;
    }
}
