/*
 * Loads the bundled languages JSON raw resource and parses it with Gson into Languages objects.
 */
package com.Cytatec.Translator.speakAndTranslate.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.Cytatec.Translator.speakAndTranslate.Pojo.Languages;
import com.google.gson.Gson;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Helper class to access the languages json resource
 *
 */
public class LanguagesHelper {

    private Context context;

    public LanguagesHelper(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Read failures are caught and printed, which leaves json empty. The empty check below then
     * turns any failure, or an empty file, into a RuntimeException.
     */
    public List<Languages> getAndParseLanguaues() throws RuntimeException {
        InputStream languagesRaw = context.getResources().openRawResource(R.raw.languages);

        String json = "";

        try {
            json = IOUtils.toString(languagesRaw);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not the read succeeded.
            IOUtils.closeQuietly(languagesRaw);
        }

        if (json.isEmpty())
            throw new RuntimeException("Failed to open resource!");

        // Arrays.asList returns a fixed-size list backed by the parsed array, so adding or
        // removing elements throws.
        return Arrays.asList(new Gson().fromJson(json, Languages[].class));
    }

}
