/*
 * A screen for translating text between two languages picked in two spinners. Each side can also
 * be copied, shared, spoken or cleared. onCreateView loads the language list and the saved spinner
 * positions, then finds the views, binds one adapter to both spinners and attaches the selection
 * listeners. Translate taps go through translateText to Utility, which answers through onSuccess
 * or onFailure. inputLangCode, outputLangCode, currentString and previousOutputCode are shared by
 * the spinner listeners, the swap and the repeat check. Speech uses a TextToSpeech engine that is
 * created on first use and shut down in onDestroy.
 */
package com.Cytatec.Translator.fragments;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.Cytatec.Translator.speakAndTranslate.Pojo.Languages;
import com.Cytatec.Translator.speakAndTranslate.analytics.AnalyticsHelper;
import com.Cytatec.Translator.speakAndTranslate.utils.LanguagesHelper;
import com.Cytatec.Translator.speakAndTranslate.utils.Utility;
import com.example.speaktranslate.utils.LanguagesExtension;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;

import java.util.List;
import java.util.Locale;

public class TextTranslatorFragment extends Fragment implements Utility.ResponseListener, TextToSpeech.OnInitListener, View.OnClickListener {
    View parentView;
    public static int counter;
    Button btn_translate;
    ImageView btn_copy_translate, btn_speak_translate, btn_share_translate, btn_delete_translate,
            btn_copy_translate_dest, btn_speak_translate_dest, btn_share_translate_dest, btn_delete_translate_dest;
    private AppCompatSpinner spinnerSource, spinnerDest;
    private Toolbar toolbar;
    private AppCompatEditText editTextSource, editTextDest;
    private ImageView btnSwapLangs;
    private AnalyticsHelper analyticsHelper;
    private List<String> languages;
    private List<Languages> languagesList;
    private ArrayAdapter<String> adapter;
    private Utility utility;
    private String inputLangCode, outputLangCode;
    /**
     * Trimmed source text of the most recent translation request, empty until the first one.
     * translateText compares it against the current input to detect a repeat.
     */
    private String currentString = "";
    /**
     * Output code in effect at the last successful translation or just before the last destination
     * spinner change. It differs from outputLangCode once the target language changes, which
     * forces a new request for the same text.
     */
    private String previousOutputCode = "";
    private TextToSpeech tts;
    /**
     * Hold the language and text of the first speak request while the engine initialises, so
     * onInit can speak them once it is ready.
     */
    private String ttsLanguage, ttsText;
    private final Handler handler = new Handler();

    static {
        // Runs once when the class loads and enables vector drawables from resources for the app's
        // AppCompat views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        counter = 0;
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: initDataMembers must run first because the adapters and listeners read
        // languages, languagesList and utility. initViews must come before setupAdapters because
        // the spinners have to exist before they get an adapter.
        parentView = inflater.inflate(R.layout.fragment_texttranslator, container, false);
        initDataMembers();
        initViews();
        setupAdapters();
        setupSpinnerListeners();
        return parentView;
    }

    /**
     * Puts text on the clipboard under the label "Copied Text" like copyText, but uses the
     * caller's context and shows no toast.
     */
    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * The fragment itself is the click listener for the translate, swap and all eight side
     * buttons; onClick tells them apart by view id.
     */
    private void initViews() {
        //Spinner
        spinnerSource = parentView.findViewById(R.id.spinner_source);
        spinnerDest = parentView.findViewById(R.id.spinner_dest);

        //Buttons
        btn_translate = parentView.findViewById(R.id.btn_translate);
        btn_translate.setOnClickListener(this);
        btnSwapLangs = parentView.findViewById(R.id.btn_swap);
        btnSwapLangs.setOnClickListener(this);

        //EditText
        editTextSource = parentView.findViewById(R.id.edit_text_source);
        editTextDest = parentView.findViewById(R.id.edit_text_dest);

        //Buttons
        btn_speak_translate_dest = parentView.findViewById(R.id.btn_speak_translate_dest);
        btn_copy_translate_dest = parentView.findViewById(R.id.btn_copy_translate_dest);
        btn_share_translate_dest = parentView.findViewById(R.id.btn_share_translate_dest);
        btn_delete_translate_dest = parentView.findViewById(R.id.btn_delete_translate_dest);

        btn_speak_translate_dest.setOnClickListener(this);
        btn_copy_translate_dest.setOnClickListener(this);
        btn_share_translate_dest.setOnClickListener(this);
        btn_delete_translate_dest.setOnClickListener(this);

        btn_speak_translate = parentView.findViewById(R.id.btn_speak_translate);
        btn_copy_translate = parentView.findViewById(R.id.btn_copy_translate);
        btn_share_translate = parentView.findViewById(R.id.btn_share_translate);
        btn_delete_translate = parentView.findViewById(R.id.btn_delete_translate);

        btn_speak_translate.setOnClickListener(this);
        btn_copy_translate.setOnClickListener(this);
        btn_share_translate.setOnClickListener(this);
        btn_delete_translate.setOnClickListener(this);
    }

    /**
     * The code uses the same position in languages and languagesList, so the two lists are read as
     * parallel. A saved spinner position picks the code from languagesList. Without a saved value
     * the position of "English" in the display names is used, so if it sits at index 20 both codes
     * come from languagesList.get(20).
     */
    private void initDataMembers() {
        analyticsHelper = AnalyticsHelper.getAnalyticsHelper(getActivity());
        analyticsHelper.logScreenEvent("Text", getActivity());
        counter = 0;
        utility = new Utility(getActivity(), this);
        LanguagesHelper helper = new LanguagesHelper(getActivity());
        languagesList = helper.getAndParseLanguaues();
        languages = LanguagesExtension.Companion.getStringsArray(languagesList);
        inputLangCode = languagesList.get(utility.getPref(Utility.SOURCE_PREF,
                languages.indexOf("English"))).getCode();
        outputLangCode = languagesList.get(utility.getPref(Utility.DEST_PREF,
                languages.indexOf("English"))).getCode();
    }

    private void setupAdapters() {
        // One adapter serves both spinners. Closed spinners use the custom selected-item layout
        // and open lists use the platform dropdown row.
        adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_selected, languages);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSource.setAdapter(adapter);
        spinnerDest.setAdapter(adapter);
        spinnerSource.setSelection(utility.getPref(Utility.SOURCE_PREF, languages.indexOf("English")));
        spinnerDest.setSelection(utility.getPref(Utility.DEST_PREF, languages.indexOf("English")));
    }

    private void setupSpinnerListeners() {
        spinnerSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, int position, long id) {
                // A new source language makes both the typed text and its translation stale, so
                // both fields are cleared. The position is saved so the next onCreateView restores
                // it.
                inputLangCode = languagesList.get(position).getCode();
                editTextSource.setText(null);
                editTextDest.setText(null);
                utility.putPref(Utility.SOURCE_PREF, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerDest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, int position, long id) {
                // The old output code is recorded before being replaced, so the repeat check sees
                // a change. For example, with "hello" already translated to fr, switching to de
                // leaves previousOutputCode fr and outputLangCode de, and the next tap sends a new
                // request. Only the destination is cleared, so the source text stays ready.
                previousOutputCode = outputLangCode;
                outputLangCode = languagesList.get(position).getCode();
                editTextDest.setText(null);
                utility.putPref(Utility.DEST_PREF, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Swaps the spinner positions and the two codes. When the positions actually change, the
     * spinner listeners also fire. They set the same codes again from the positions, clear both
     * text fields and save both positions.
     */
    public void swapLangs() {
        int sourcePosition = spinnerSource.getSelectedItemPosition();
        spinnerSource.setSelection(spinnerDest.getSelectedItemPosition());
        spinnerDest.setSelection(sourcePosition);
        String previousInputCode = inputLangCode;
        inputLangCode = outputLangCode;
        outputLangCode = previousInputCode;
    }

    /**
     * Dispatches by view id the same way onClick does, except it has no case for the swap button.
     */
    public void onTap(View v) {
        switch (v.getId()) {
            case R.id.btn_copy_translate:
                if (TextUtils.isEmpty(editTextSource.getText().toString())) {
                    return;
                }
                copyText(editTextSource.getText().toString());
                break;
            case R.id.btn_copy_translate_dest:
                if (TextUtils.isEmpty(editTextDest.getText().toString())) {
                    return;
                }
                copyText(editTextDest.getText().toString());
                break;
            case R.id.btn_delete_translate:
                editTextDest.setText(null);
                editTextSource.setText(null);
                break;
            case R.id.btn_delete_translate_dest:
                editTextDest.setText(null);
                break;
            case R.id.btn_share_translate:
                if (TextUtils.isEmpty(editTextSource.getText().toString())) {
                    return;
                }
                utility.shareText(editTextSource.getText().toString());
                break;
            case R.id.btn_share_translate_dest:
                if (TextUtils.isEmpty(editTextDest.getText().toString())) {
                    return;
                }
                utility.shareText(editTextDest.getText().toString());
                break;
            case R.id.btn_speak_translate:
                if (TextUtils.isEmpty(editTextSource.getText().toString())) {
                    return;
                }
                speakText(inputLangCode, editTextSource.getText().toString());
                break;
            case R.id.btn_speak_translate_dest:
                if (TextUtils.isEmpty(editTextDest.getText().toString())) {
                    return;
                }
                speakText(outputLangCode, editTextDest.getText().toString());
                break;
            case R.id.btn_translate:
                translateText();
                break;
        }
    }

    /**
     * Copies under the label "Copied Text" and confirms with a short toast.
     */
    private void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity(), "Text copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * The tap is logged before the empty check, so taps on an empty field are counted too.
     */
    private void translateText() {
        analyticsHelper.logTapEvent(AnalyticsHelper.TEXT_TRANSLATE_EVENT);
        if (TextUtils.isEmpty(editTextSource.getText())) {
            return;
        }

        // A request is skipped only when all three conditions hold: the trimmed text matches the
        // last request, the output language has not changed since, and the destination still shows
        // a result. For example, after "Hi " is translated to fr, tapping again does nothing.
        // After the destination is cleared with its delete button, the same tap sends a new
        // request.
        if (editTextSource.getText().toString().trim().equals(currentString)) {
            if (previousOutputCode.equals(outputLangCode)) {
                // if the output language is also the same, abort since operation is a repeat
                if (!TextUtils.isEmpty(editTextDest.getText().toString())) {
                    return;
                }
            }
        }
        // Hides the soft keyboard opened on the source field so the translated result is visible.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editTextSource.getWindowToken(), 0);
        // Stored, trimmed as the check above compares it, before the request is sent, so an
        // identical request can be recognised even while the result is still pending.
        currentString = editTextSource.getText().toString().trim();
        // The untrimmed text is sent, while the trimmed copy is only used for the repeat check;
        // the result comes back through onSuccess.
        utility.translateText(editTextSource.getText().toString(), inputLangCode, outputLangCode);
    }

    /**
     * The engine is created on first use and kept for later calls; the first text is spoken by
     * onInit once the engine is ready. QUEUE_ADD plays this text after anything already queued.
     */
    public void speakText(String language, String text) {
        // On the first call the request is stored and the method returns, because the engine is
        // not ready yet. onInit calls back in, and by then tts is no longer null.
        if (tts == null) {
            ttsLanguage = language;
            ttsText = text;
            tts = new TextToSpeech(getActivity(), this);
            return;
        }
        // Locale.forLanguageTag only exists from API 21. On older devices the engine speaks in
        // whatever language it already has set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Locale locale = Locale.forLanguageTag(language);
            tts.setLanguage(locale);
        }
        tts.speak(text, TextToSpeech.QUEUE_ADD, null);
    }

    @Override
    public void onSuccess(String result) {
        // Clears the field, then appends the result. Recording the output code here marks this
        // text and language pair as done for the repeat check in translateText.
        editTextDest.setText(null);
        editTextDest.append(result);
        previousOutputCode = outputLangCode;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onInit(int status) {
        // The pending text is spoken only if the engine started; on any other status it is
        // dropped.
        if (status == TextToSpeech.SUCCESS) {
            speakText(ttsLanguage, ttsText);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the speech engine when the fragment is destroyed; nothing was created if speech
        // was never used.
        if (tts != null) {
            tts.shutdown();
        }
    }

    @Override
    public void onClick(View v) {
        // The copy, share and speak cases return early on an empty field, so nothing is copied,
        // shared or spoken. Deleting on the source side clears both fields, while deleting on the
        // destination side keeps the source text.
        switch (v.getId()) {
            case R.id.btn_copy_translate:
                if (TextUtils.isEmpty(editTextSource.getText().toString())) {
                    return;
                }
                copyText(editTextSource.getText().toString());
                break;
            case R.id.btn_copy_translate_dest:
                if (TextUtils.isEmpty(editTextDest.getText().toString())) {
                    return;
                }
                copyText(editTextDest.getText().toString());
                break;
            case R.id.btn_delete_translate:
                editTextDest.setText(null);
                editTextSource.setText(null);
                break;
            case R.id.btn_delete_translate_dest:
                editTextDest.setText(null);
                break;
            case R.id.btn_share_translate:
                if (TextUtils.isEmpty(editTextSource.getText().toString())) {
                    return;
                }
                utility.shareText(editTextSource.getText().toString());
                break;
            case R.id.btn_share_translate_dest:
                if (TextUtils.isEmpty(editTextDest.getText().toString())) {
                    return;
                }
                utility.shareText(editTextDest.getText().toString());
                break;
            case R.id.btn_speak_translate:
                if (TextUtils.isEmpty(editTextSource.getText().toString())) {
                    return;
                }
                speakText(inputLangCode, editTextSource.getText().toString());
                break;
            case R.id.btn_speak_translate_dest:
                if (TextUtils.isEmpty(editTextDest.getText().toString())) {
                    return;
                }
                speakText(outputLangCode, editTextDest.getText().toString());
                break;
            case R.id.btn_translate:
                translateText();
                break;
            case R.id.btn_swap:
                swapLangs();
                break;
        }
    }

}
