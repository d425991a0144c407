/*
 * Groups helpers that need a Context: opening the store listing, sharing text, reading and writing
 * int preferences, and translating text. translateText sends an asynchronous POST to a public
 * translate endpoint, and when the response arrives it reports to the ResponseListener. On success
 * it first flattens the response JSON with parseResult.
 */
package com.Cytatec.Translator.speakAndTranslate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressWarnings("ALL")
public class Utility {

    private Context context;

    /**
     * Set only by the two-argument constructor. translateText calls it without a null check, so
     * that constructor is needed for translations.
     */
    private ResponseListener listener;

    public Utility(Context context) {
        this.context = context;
    }

    public Utility(Context context, ResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void rateUs() {
        // Builds the store page URL from this app's package name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Expects an outer array whose first element is an array of segments, each segment an array
     * whose first element is a piece of translated text. For example, [[["Hola ","Hello
     * "],["mundo","world"]]] gives "Hola mundo". It returns null if the outer array cannot be
     * read, and shows a toast for non-JSON errors such as a failed cast.
     */
    public String parseResult(String inputJson) {
        JSONArray jsonArray = null;
        JSONArray segments;
        String translatedText;
        try {
            jsonArray = new JSONArray(inputJson);
            segments = (JSONArray) jsonArray.get(0);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
            return null;
        }
        // once the outer array is read, failures keep the text collected so far
        translatedText = "";
        try {
            for (int i = 0; i < segments.length(); i++) {
                JSONArray segment = (JSONArray) segments.get(i);
                translatedText = translatedText + segment.get(0).toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        return translatedText;
    }

    public void translateText(String text, String sourceLang, String targetLang) {
        Ion.with(context).load("POST", "https://translate.googleapis.com/translate_a/single")
                .setHeader("User-Agent", "Mozilla/5.0")
                .setBodyParameter("client", "gtx")
                .setBodyParameter("sl", sourceLang)
                .setBodyParameter("tl", targetLang)
                .setBodyParameter("dt", "t")
                .setBodyParameter("q", text)
                .setBodyParameter("ie", "UTF-8")
                .setBodyParameter("oe", "UTF-8")
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // A network or request error goes to onFailure, and the listener is not
                        // told why.
                        if (e != null) {
                            listener.onFailure();
                            return;
                        }
                        // onSuccess can receive null when parseResult could not read the outer
                        // array.
                        listener.onSuccess(parseResult(result));
                    }
                });
    }

    public void shareText(String translatedText) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, translatedText);
            intent.setType("text/plain");

            // Errors are only printed, for example when the context cannot start an activity.
            context.startActivity(Intent.createChooser(intent, "Share text to.."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keys meant for putPref and getPref. They are stored in the same default preferences file
     * that PreferenceClass uses, but under different names.
     */
    public static final String SOURCE_PREF = "source_pref_index";
    public static final String DEST_PREF = "dest_pref_index";

    public void putPref(String key, int index) {
        // apply writes asynchronously, unlike the commit used in PreferenceClass.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, index).apply();
    }

    public int getPref(String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public interface ResponseListener {
        void onSuccess(String response);
        void onFailure();
    }

}
