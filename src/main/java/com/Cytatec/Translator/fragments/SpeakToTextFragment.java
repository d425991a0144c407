/*
 * Turns speech into text in one editable box, through two routes. The Speak button starts the
 * system recognition screen with the static inputLanguageCode, and onActivityResult appends the
 * best match. The auto checkbox drives an in-process SpeechRecognizer instead: runnable tries to
 * start it every 5 seconds, SpeechRecognitionListener keeps IsSttActive true while a session runs
 * so starts don't overlap, and onResults appends text and restarts at once. The language spinner
 * sets LangName, and getLangCode maps it to the code kept in LangCode and inputLanguageCode. Copy,
 * delete and share act on the box and switch auto mode off first. GoogleTransaltor can also
 * download a JSON reply on a background thread and put one word from it into the box.
 */
package com.Cytatec.Translator.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.Cytatec.Translator.activitiesNew.AboutActivity;
import com.Cytatec.Translator.analytics.AnalyticsClass;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.hanks.htextview.rainbow.RainbowTextView;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The fragment is itself the click listener for the copy, delete, share and Speak views that
 * IntializeViews wires up, and onClick tells them apart by view id.
 */
public class SpeakToTextFragment extends Fragment implements View.OnClickListener {

    /**
     * Passed to startActivityForResult and matched again in onActivityResult, so only results from
     * promptSpeachInput are handled there.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Static, so the value outlives this instance and is shared by all of them. The spinner
     * listener writes it and promptSpeachInput reads it, and it stays null until the first spinner
     * callback.
     */
    public static String inputLanguageCode;

    public AdRequest adRequest;
    /**
     * Static count of one-shot results since the last interstitial request, shared by every
     * instance in the process and reset to 0 each time an ad is requested.
     */
    private static int counter = 0;
    public AlertDialog alertDialog;
    private InterstitialAd interstitialAd;
    private Animation zoom_in_and_out_fast;

    AnalyticsClass analyticsClass;


    private Spinner SpinnerLan;
    private RainbowTextView speak;
    public ImageView share_click,delelete_click,copy_click,SpeakButton;
    /**
     * While true, the next spinner callback reselects LangPosition instead of taking the tapped
     * position, then clears itself.
     */
    private boolean LangLastPosition;
    /**
     * Index into the list built by LanguagesList of the last language taken from the spinner.
     */
    private int LangPosition;
    private String lang_name;
    private View parentView;
    /**
     * The last code getLangCode resolved. It keeps its old value when no name matches, and it is
     * null before the first match.
     */
    private String LangCode;

    private Intent mSpeechRecognizerIntent;
    private SpeechRecognizer mSpeechRecognizer;
    /**
     * True from onReadyForSpeech until onEndOfSpeech or onError. runnable checks it so it never
     * calls startListening while a session is running.
     */
    private boolean IsSttActive;
    private CheckBox CheckAutoStt;
    /**
     * Display text of the selected spinner item, compared string by string in getLangCode.
     */
    private String LangName;
    /**
     * The box text after the latest append, built in onActivityResult and onResults.
     */
    private String content;
    public ImageButton menuButton;

    private EditText ContentText;

    Handler timerHandler;
    Runnable timerRunnable;
    private Toolbar toolbar;
    private TextView Title;

    public SpeakToTextFragment() { }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns this view and the container adds it.
        parentView = inflater.inflate(R.layout.fragment_speaktotext, container, false);

        analyticsClass = new AnalyticsClass(getActivity());
        // Reports the screen name once each time the view is created.
        analyticsClass.sendScreenAnalytics(getActivity(), "Main Activity");

        // Created with no looper argument, so it posts to the thread running onCreateView, which
        // is the main thread for fragment callbacks.
        timerHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d("run123123","Run Called");
                // Reposting itself keeps this running every 30 s. The About menu branch and
                // onDestroy remove it.
                timerHandler.postDelayed(this, 30000);
            }
        };
        // First run comes 30 seconds after the view is built, and each run then schedules the next
        // one.
        timerHandler.postDelayed(timerRunnable,30000);

        // Must come before the listeners below: it fills CheckAutoStt, SpinnerLan, ContentText and
        // the button fields from parentView, which has to be inflated already.
        IntializeViews();
        // Only asks for the missing permissions. The view keeps setting up without waiting for the
        // user's answer, and the boolean result is not read here.
        checkAndRequestPermissions();


        try {
            // One recognizer per created view, released in onDestroy. If any step here throws,
            // later fields stay null, and the callers that use them wrap their calls in try
            // blocks.
            mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
            mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // The continuous loop sets EXTRA_LANGUAGE again to LangCode before each start.
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LangCode);
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getActivity().getPackageName());
            // This listener updates IsSttActive, the Speak button and the prompt view, and appends
            // results to the box.
            mSpeechRecognizer.setRecognitionListener(new SpeechRecognitionListener());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Toggles the 5 second auto-listen loop on or off from the checkbox state.
        CheckAutoStt.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(View v) {
                //check here for internet
                try {
                    if (CheckAutoStt.isChecked()) {
                        if (isInternetOn()) {
                            // post runs runnable on the next pass of the main loop, and the
                            // runnable then reposts itself every 5 seconds.
                            handler.post(runnable);
                        } else {
                            // Without a connection the box is simply unchecked again, so the loop
                            // never starts and no message is shown.
                            CheckAutoStt.setChecked(false);
                        }
                    } else {
                        // Removing the pending callback stops future starts. A session already
                        // running finishes, and onResults sees the box unchecked, so it does not
                        // restart.
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The adapter is set before the selection listener below. LangName stays null, and
        // getLangCode leaves LangCode unchanged, until the spinner reports a selection.
        LanguagesList();
        SpinnerLan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                analyticsClass.sendEventAnalytics("Spinner_clicked", "Tapped");
                // Any language change wipes the box, so text from two languages is never mixed in
                // it.
                if (!ContentText.getText().toString().trim().equals("")) {
                    ContentText.getText().clear();
                }
                // Restore branch: it reselects the stored position and takes its name, ignoring
                // the tapped position.
                if (LangLastPosition) {
                    LangName = parent.getItemAtPosition(LangPosition).toString();
                    SpinnerLan.setSelection(LangPosition);
                    LangLastPosition = false;
                } else {
                    LangName = parent.getItemAtPosition(position).toString();
                    LangPosition = position;
                }
                // The first call updates LangCode, which the auto path puts into its intent before
                // each start.
                getLangCode();
                // Copies the same code into the static field read by promptSpeachInput, so both
                // the one-shot and the auto path follow the spinner.
                inputLanguageCode = getLangCode();
            }

            public void onNothingSelected(AdapterView<?> parent) { }
        });

        return parentView;
    }
    /**
     * The ad is shown as soon as it loads. Closing the ad, or failing to load one, leaves the user
     * on this screen.
     */
    public void adinterstial() {
        // A new ad object and request are built on every call. onActivityResult calls this on
        // every third result.
        interstitialAd = new InterstitialAd(getActivity());

        // The ad unit id comes from a string resource, so it can change without touching this
        // code.
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstial_id));

        adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.

                        if (interstitialAd.isLoaded()) {
                            // isLoaded is checked again before show, which is only legal on a
                            // loaded ad.
                            interstitialAd.show();
                        }

            }

            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            public void onAdClosed() {
            }

        });
    }
    /**
     * Spinner positions follow this order, counting from 0: position 0 is arabic_kuwait_name, 13
     * is english_australia_name and 64 is zulu_name. getLangCode matches on the text, not the
     * position, so its branch order does not have to follow this list. A new language needs an
     * entry here and a branch there.
     */
    public void LanguagesList() {
        List<String> categories = new ArrayList<String>();
        categories.add(getResources().getString((R.string.arabic_kuwait_name)));
        categories.add(getResources().getString((R.string.arabic_qatar_name)));
        categories.add(getResources().getString((R.string.arabic_uae_name)));
        categories.add(getResources().getString((R.string.arabic_morocco_name)));
        categories.add(getResources().getString((R.string.arabic_algeria_name)));
        categories.add(getResources().getString((R.string.arabic_saudi_arabia_name)));
        categories.add(getResources().getString((R.string.arabic_egypt_name)));
        categories.add(getResources().getString((R.string.afrikaans_name)));
        categories.add(getResources().getString((R.string.basque_name)));
        categories.add(getResources().getString((R.string.bulgarian_name)));
        categories.add(getResources().getString((R.string.catalan_name)));
        categories.add(getResources().getString((R.string.czech_name)));
        categories.add(getResources().getString((R.string.dutch_name)));
        categories.add(getResources().getString((R.string.english_australia_name)));
        categories.add(getResources().getString((R.string.english_india_name)));
        categories.add(getResources().getString((R.string.english_new_zealand_name)));
        categories.add(getResources().getString((R.string.english_south_frica_name)));
        categories.add(getResources().getString((R.string.english_uk_name)));
        categories.add(getResources().getString((R.string.english_us_name)));
        categories.add(getResources().getString((R.string.finnish_name)));
        categories.add(getResources().getString((R.string.french_name)));
        categories.add(getResources().getString((R.string.galician_name)));
        categories.add(getResources().getString((R.string.german_name)));
        categories.add(getResources().getString((R.string.hindi_name)));
        categories.add(getResources().getString((R.string.hebrew_name)));
        categories.add(getResources().getString((R.string.hungarian_name)));
        categories.add(getResources().getString((R.string.icelandic_name)));
        categories.add(getResources().getString((R.string.italian_name)));
        categories.add(getResources().getString((R.string.indonesian_name)));
        categories.add(getResources().getString((R.string.japanese_name)));
        categories.add(getResources().getString((R.string.korean_name)));
        categories.add(getResources().getString((R.string.latin_name)));
        categories.add(getResources().getString((R.string.mandarin_chinese_name)));
        categories.add(getResources().getString((R.string.malaysian_name)));
        categories.add(getResources().getString((R.string.norwegian_name)));
        categories.add(getResources().getString((R.string.polish_name)));
        categories.add(getResources().getString((R.string.portuguese_name)));
        categories.add(getResources().getString((R.string.romanian_name)));
        categories.add(getResources().getString((R.string.russian_name)));
        categories.add(getResources().getString((R.string.serbian_name)));
        categories.add(getResources().getString((R.string.slovak_name)));
        categories.add(getResources().getString((R.string.spanish_spain_name)));
        categories.add(getResources().getString((R.string.spanish_us_name)));
        categories.add(getResources().getString((R.string.spanish_argentina_name)));
        categories.add(getResources().getString((R.string.spanish_bolivia_name)));
        categories.add(getResources().getString((R.string.spanish_domi_repub_name)));
        categories.add(getResources().getString((R.string.spanish_ecuador_name)));
        categories.add(getResources().getString((R.string.spanish_el_salvador_name)));
        categories.add(getResources().getString((R.string.spanish_guatemala_name)));
        categories.add(getResources().getString((R.string.spanish_honduras_name)));
        categories.add(getResources().getString((R.string.spanish_mexico_name)));
        categories.add(getResources().getString((R.string.spanish_nicaragua_name)));
        categories.add(getResources().getString((R.string.spanish_panama_name)));
        categories.add(getResources().getString((R.string.spanish_paraguay_name)));
        categories.add(getResources().getString((R.string.spanish_peru_name)));
        categories.add(getResources().getString((R.string.spanish_puerto_rico_name)));
        categories.add(getResources().getString((R.string.spanish_uruguay_name)));
        categories.add(getResources().getString((R.string.spanish_venezuela_name)));
        categories.add(getResources().getString((R.string.swedish_name)));
        categories.add(getResources().getString((R.string.simplified_hong_kong_name)));
        categories.add(getResources().getString((R.string.tamil_name)));
        categories.add(getResources().getString((R.string.traditional_taiwan_name)));
        categories.add(getResources().getString((R.string.turkish_name)));
        categories.add(getResources().getString((R.string.yue_chinese_tradi_hk_name)));
        categories.add(getResources().getString((R.string.zulu_name)));

        // spinner_item draws the closed spinner, and the dropdown rows use the support dropdown
        // layout referenced through the lottie library's R class.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, categories);
        dataAdapter.setDropDownViewResource(com.airbnb.lottie.R.layout.support_simple_spinner_dropdown_item);
        SpinnerLan.setAdapter(dataAdapter);
    }

    /**
     * Walks an if-else chain that compares LangName with each language name resource, and the
     * first equal one sets LangCode from its matching code resource. Each of the 65 names added in
     * LanguagesList has a branch. No match leaves LangCode as it was. A null LangName, or
     * resources that can't be read, throws inside the try, and the catch returns the previous
     * LangCode.
     */
    public String getLangCode() {
        try {
            // Worked case: picking position 17 sets LangName to the english_uk_name text. The
            // chain passes the earlier branches, and LangCode becomes the english_uk_code string,
            // which the method returns.
            if(LangName.equals(getResources().getString(R.string.afrikaans_name))) {
                LangCode = getResources().getString((R.string.afrikaans_code));
            }
            else if(LangName.equals(getResources().getString(R.string.hindi_name))) {
                // The Hindi and Tamil codes come from resources named hindi and tamil, without the
                // _code suffix the other languages use.
                LangCode = getResources().getString((R.string.hindi));
            }
            else if(LangName.equals(getResources().getString(R.string.tamil_name))) {
                LangCode = getResources().getString((R.string.tamil));
            }
            else if(LangName.equals(getResources().getString(R.string.basque_name))) {
                LangCode = getResources().getString((R.string.basque_code));
            }
            else if(LangName.equals(getResources().getString(R.string.bulgarian_name))) {
                LangCode = getResources().getString((R.string.bulgarian_code));
            }
            else if(LangName.equals(getResources().getString(R.string.catalan_name))) {
                LangCode = getResources().getString((R.string.catalan_code));
            }
            else if(LangName.equals(getResources().getString(R.string.arabic_egypt_name))) {
                LangCode = getResources().getString((R.string.arabic_egypt_code));
            }
            else if(LangName.equals(getResources().getString(R.string.arabic_kuwait_name))) {
                LangCode = getResources().getString((R.string.arabic_kuwait_code));
            }
            else if(LangName.equals(getResources().getString(R.string.arabic_qatar_name))) {
                LangCode = getResources().getString((R.string.arabic_qatar_code));
            }
            else if(LangName.equals(getResources().getString(R.string.arabic_uae_name))) {
                LangCode = getResources().getString((R.string.arabic_uae_code));
            }
            else if(LangName.equals(getResources().getString(R.string.arabic_morocco_name))) {
                LangCode = getResources().getString((R.string.arabic_morocco_code));
            }
            else if(LangName.equals(getResources().getString(R.string.arabic_algeria_name))) {
                LangCode = getResources().getString((R.string.arabic_algeria_code));
            }
            else if(LangName.equals(getResources().getString(R.string.arabic_saudi_arabia_name))) {
                LangCode = getResources().getString((R.string.arabic_saudi_arabia_code));
            }
            else if(LangName.equals(getResources().getString(R.string.czech_name))) {
                LangCode = getResources().getString((R.string.czech_code));
            }
            else if(LangName.equals(getResources().getString(R.string.dutch_name))) {
                LangCode = getResources().getString((R.string.dutch_code));
            }
            else if(LangName.equals(getResources().getString(R.string.english_australia_name))) {
                LangCode = getResources().getString((R.string.english_australia_code));
            }
            else if(LangName.equals(getResources().getString(R.string.english_india_name))) {
                LangCode = getResources().getString((R.string.english_india_code));
            }
            else if(LangName.equals(getResources().getString(R.string.english_new_zealand_name))) {
                LangCode = getResources().getString((R.string.english_new_zealand_code));
            }
            else if(LangName.equals(getResources().getString(R.string.english_south_frica_name))) {
                LangCode = getResources().getString((R.string.english_south_frica_code));
            }
            else if(LangName.equals(getResources().getString(R.string.english_uk_name))) {
                LangCode = getResources().getString((R.string.english_uk_code));
            }
            else if(LangName.equals(getResources().getString(R.string.english_us_name))) {
                LangCode = getResources().getString((R.string.english_us_code));
            }
            else if(LangName.equals(getResources().getString(R.string.finnish_name))) {
                LangCode = getResources().getString((R.string.finnish_code));
            }
            else if(LangName.equals(getResources().getString(R.string.french_name))) {
                LangCode = getResources().getString((R.string.french_code));
            }
            else if(LangName.equals(getResources().getString(R.string.galician_name))) {
                LangCode = getResources().getString((R.string.galician_code));
            }
            else if(LangName.equals(getResources().getString(R.string.german_name))) {
                LangCode = getResources().getString((R.string.german_code));
            }
            else if(LangName.equals(getResources().getString(R.string.hebrew_name))) {
                LangCode = getResources().getString((R.string.hebrew_code));
            }
            else if(LangName.equals(getResources().getString(R.string.hungarian_name))) {
                LangCode = getResources().getString((R.string.hungarian_code));
            }
            else if(LangName.equals(getResources().getString(R.string.icelandic_name))) {
                LangCode = getResources().getString((R.string.icelandic_code));
            }
            else if(LangName.equals(getResources().getString(R.string.italian_name))) {
                LangCode = getResources().getString((R.string.italian_code));
            }
            else if(LangName.equals(getResources().getString(R.string.indonesian_name))) {
                LangCode = getResources().getString((R.string.indonesian_code));
            }
            else if(LangName.equals(getResources().getString(R.string.japanese_name))) {
                LangCode = getResources().getString((R.string.japanese_code));
            }
            else if(LangName.equals(getResources().getString(R.string.korean_name))) {
                LangCode = getResources().getString((R.string.korean_code));
            }
            else if(LangName.equals(getResources().getString(R.string.latin_name))) {
                LangCode = getResources().getString((R.string.latin_code));
            }
            else if(LangName.equals(getResources().getString(R.string.mandarin_chinese_name))) {
                LangCode = getResources().getString((R.string.mandarin_chinese_code));
            }
            else if(LangName.equals(getResources().getString(R.string.traditional_taiwan_name))) {
                LangCode = getResources().getString((R.string.traditional_taiwan_code));
            }
            else if(LangName.equals(getResources().getString(R.string.simplified_hong_kong_name))) {
                LangCode = getResources().getString((R.string.simplified_hong_kong_code));
            }
            else if(LangName.equals(getResources().getString(R.string.yue_chinese_tradi_hk_name))) {
                LangCode = getResources().getString((R.string.yue_chinese_tradi_hk_code));
            }
            else if(LangName.equals(getResources().getString(R.string.malaysian_name))) {
                LangCode = getResources().getString((R.string.malaysian_code));
            }
            else if(LangName.equals(getResources().getString(R.string.norwegian_name))) {
                LangCode = getResources().getString((R.string.norwegian_code));
            }
            else if(LangName.equals(getResources().getString(R.string.polish_name))) {
                LangCode = getResources().getString((R.string.polish_code));
            }
            else if(LangName.equals(getResources().getString(R.string.portuguese_name))) {
                LangCode = getResources().getString((R.string.portuguese_code));
            }
            else if(LangName.equals(getResources().getString(R.string.romanian_name))) {
                LangCode = getResources().getString((R.string.romanian_code));
            }
            else if(LangName.equals(getResources().getString(R.string.russian_name))) {
                LangCode = getResources().getString((R.string.russian_code));
            }
            else if(LangName.equals(getResources().getString(R.string.serbian_name))) {
                LangCode = getResources().getString((R.string.serbian_code));
            }
            else if(LangName.equals(getResources().getString(R.string.slovak_name))) {
                LangCode = getResources().getString((R.string.slovak_code));
            }
            else if(LangName.equals(getResources().getString(R.string.turkish_name))) {
                LangCode = getResources().getString((R.string.turkish_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_spain_name))) {
                LangCode = getResources().getString((R.string.spanish_spain_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_us_name))) {
                LangCode = getResources().getString((R.string.spanish_us_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_argentina_name))) {
                LangCode = getResources().getString((R.string.spanish_argentina_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_bolivia_name))) {
                LangCode = getResources().getString((R.string.spanish_bolivia_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_domi_repub_name))) {
                LangCode = getResources().getString((R.string.spanish_domi_repub_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_ecuador_name))) {
                LangCode = getResources().getString((R.string.spanish_ecuador_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_el_salvador_name))) {
                LangCode = getResources().getString((R.string.spanish_el_salvador_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_guatemala_name))) {
                LangCode = getResources().getString((R.string.spanish_guatemala_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_honduras_name))) {
                LangCode = getResources().getString((R.string.spanish_honduras_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_mexico_name))) {
                LangCode = getResources().getString((R.string.spanish_mexico_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_nicaragua_name))) {
                LangCode = getResources().getString((R.string.spanish_nicaragua_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_panama_name))) {
                LangCode = getResources().getString((R.string.spanish_panama_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_paraguay_name))) {
                LangCode = getResources().getString((R.string.spanish_paraguay_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_peru_name))) {
                LangCode = getResources().getString((R.string.spanish_peru_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_puerto_rico_name))) {
                LangCode = getResources().getString((R.string.spanish_puerto_rico_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_uruguay_name))) {
                LangCode = getResources().getString((R.string.spanish_uruguay_code));
            }
            else if(LangName.equals(getResources().getString(R.string.spanish_venezuela_name))) {
                LangCode = getResources().getString((R.string.spanish_venezuela_code));
            }
            else if(LangName.equals(getResources().getString(R.string.swedish_name))) {
                LangCode = getResources().getString((R.string.swedish_code));
            }
            else if(LangName.equals(getResources().getString(R.string.zulu_name))){
                LangCode = getResources().getString(R.string.zulu_code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the field itself, so callers get the last resolved code even when this call
        // matched nothing.
        return LangCode;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // super runs first, then the fragment's own loops and recognizer are released.
        super.onDestroy();
        try {
            // Stops the auto-listen loop and the 30 second timer, so neither posts to a fragment
            // that is gone. Both calls share one try, so if timerHandler is null the catch skips
            // only the second call.
            handler.removeCallbacks(runnable);
            timerHandler.removeCallbacks(timerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Releases the recognizer service binding. If creation failed the field is null, and
            // the catch absorbs the exception.
            mSpeechRecognizer.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the URL into the private file, reads it back, and parses it as nested JSON arrays.
     * Only element [1][0][1] reaches the box. Worked case: if that element is the text
     * ["hola","x"], stripping brackets and quotes leaves hola,x, the split gives hola and x, and
     * the box is set to hola.
     */
    public void goForOnlineSuggetions(String urll) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // Sets a permit-all StrictMode policy for the current thread, so the network and file
            // calls below don't trip a thread policy.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // downloadFile returns false on any exception, and then the box stays as it was.
        boolean status = downloadFile(urll);
        if (status) {
            String data = readTxtFile();
            try {
                // An empty or non-JSON file, or an array too short for index 1 or 0, throws
                // JSONException, which is caught and leaves the box unchanged.
                JSONArray jsonArray = new JSONArray(data);
                if (jsonArray.length() > 0) {
                    JSONArray subArray = jsonArray.getJSONArray(1);
                    JSONArray subArray1 = subArray.getJSONArray(0);
                    for (int i = 0; i < subArray1.length(); i++) {
                        String name = "";
                        String name2 = "";
                        // Only index 0 and index 1 of the inner array are handled. Index 1 is the
                        // one that changes the box.
                        switch (i) {
                            case 0:
                                //Target
                                name = subArray1.getString(i);
                                name2 = subArray.get(0).toString();
                                String targetWord = name + name2;
                                break;

                            case 1:
                                //TargetWord
                                String rowdata = subArray1.getString(i);
                                // Brackets are regex metacharacters, so they are escaped to remove
                                // them literally, and the quotes are removed next.
                                String noOpenBracket = rowdata.replaceAll("\\[", "");
                                String stripped = noOpenBracket.replaceAll("\\]", "").replaceAll("\"", "");
                                // Splitting on commas also splits any word that itself holds a
                                // comma, and only datas[0] is used.
                                String[] datas = stripped.split(",");
                                for (int k = 0; k < datas.length; k++) {
                                    switch (k) {
                                        case 0:
                                            String TargetWord = datas[k];
                                            Log.e("TargetWord", i + "=" + TargetWord);
                                            // This runs on the task's background thread; the
                                            // view is set on the main thread.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ContentText.setText(TargetWord);
                                                }
                                            });
                                            break;
                                    }

                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            } catch (JSONException E) {
                E.printStackTrace();
            }
        }
    }

    /**
     * Streams the URL body into text.txt in the app-private directory from getDir, replacing any
     * earlier copy. It returns true only after the whole body has been copied and the streams
     * closed. Any exception, such as a malformed URL or a timeout, is logged and gives false.
     */
    public boolean downloadFile(String urll) {
        try {
            URL url = new URL(urll);
            URLConnection connection = url.openConnection();
            // A read that stalls longer than 5 seconds, or a connect longer than 10 seconds,
            // throws and so returns false.
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(10000);
            InputStream input = connection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(
                    input, 1024 * 5);

            File file = new File(getActivity().getDir("filesdir", Context.MODE_PRIVATE) + "/" + "text.txt");
            // The old file is deleted first, so a shorter reply never leaves bytes from an earlier
            // one.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);

            byte data[] = new byte[1024 * 5];

            int count;
            // read returns -1 at end of stream, and each pass writes only count bytes because the
            // last chunk is usually shorter than the 5 KB buffer.
            while ((count = bufferedInputStream.read(data)) != -1) {
                outputStream.write(data, 0, count);
            }
            outputStream.flush();
            outputStream.close();
            bufferedInputStream.close();
            return true;
        } catch (Exception E) {
            E.printStackTrace();
            Log.e("exce", E.toString());
            return false;
        }
    }

    /**
     * Reads the same path that downloadFile writes and joins all lines with no separator, so line
     * breaks are dropped. A read error is printed, and the text gathered so far is returned.
     */
    public String readTxtFile() {
        BufferedReader BufferReader = null;
        File rootPath = new File(getActivity().getDir("filesdir", Context.MODE_PRIVATE) + "/" + "text.txt");
        try {
            BufferReader = new BufferedReader(new FileReader(rootPath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        String line = "";
        String text = "";
        try {
            while ((line = BufferReader.readLine()) != null) {
                text = text + line;
            }
            BufferReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text;
    }

    @Override
    public void onClick(View v) {
        // Copy, delete and share all uncheck the auto box and remove runnable by hand, because
        // setChecked from code does not call the checkbox's OnClickListener.
        switch (v.getId()) {
            case R.id.SpeakButton:
                analyticsClass.sendEventAnalytics("Speak_button_clicked", "Tapped");
                SpeakButton.setClickable(true);
                // A one-shot recognition needs a connection here. Without one, auto mode is
                // switched off as well and a Snackbar explains why.
                if (isInternetOn()) {
                    promptSpeachInput();
                } else {
                    CheckAutoStt.setChecked(false);
                    handler.removeCallbacks(runnable);
                    Snackbar.make(parentView, "No Internet connected", Snackbar.LENGTH_LONG).show();
                }
                break;
            case R.id.btn_copy:
                analyticsClass.sendEventAnalytics("copy_button_clicked", "Tapped");

                CheckAutoStt.setChecked(false);
                handler.removeCallbacks(runnable);
                // trim makes whitespace-only text count as empty, which covers a box holding only
                // the leading space left by an append.
                if (ContentText.getText().toString().trim().equals("")) {
                    Snackbar.make(parentView, "No text found", Snackbar.LENGTH_LONG).show();
                } else {
                    setClipboard(getActivity(), ContentText.getText().toString());
                }
                break;
            case R.id.btn_delete:
                analyticsClass.sendEventAnalytics("Delete_button_clicked", "Tapped");

                CheckAutoStt.setChecked(false);
                handler.removeCallbacks(runnable);
                if (ContentText.getText().toString().trim().equals("")) {
                    Snackbar.make(parentView, "No text found", Snackbar.LENGTH_LONG).show();
                } else {
                    ContentText.getText().clear();
                }
                break;
            case R.id.btn_share:
                analyticsClass.sendEventAnalytics("Share_button_clicked", "Tapped");

                handler.removeCallbacks(runnable);
                CheckAutoStt.setChecked(false);
                if (ContentText.getText().toString().trim().equals("")) {
                    Snackbar.make(parentView, "No text found", Snackbar.LENGTH_LONG).show();
                } else {
                    try {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT, ContentText.getText().toString());
                        share.setType("text/plain");
                        // createChooser shows the app picker every time. The try covers the case
                        // where no app accepts plain-text sends.
                        getActivity().startActivity(Intent.createChooser(share, "Share text to.."));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Built when the fragment is constructed, so it posts to that thread's looper. The checkbox
     * listener, onClick and onDestroy post to it or clear it.
     */
    private Handler handler = new Handler();
    // Restarts listening every 5 seconds while auto speech-to-text is enabled
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Skips this tick while a session is running. The next try comes 5 seconds later.
                if (!IsSttActive) {
                    try {
                        // The language extra is written again on every start, so a spinner change
                        // takes effect at the next session.
                        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LangCode);
                        mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The repost sits outside both try blocks, so the loop keeps going after a failed
            // start until removeCallbacks is called.
            handler.postDelayed(this, 5000);
        }
    };

    /**
     * Starts the system recognition screen for a single free-form utterance. It is started through
     * the fragment, so the result comes back to this fragment's onActivityResult with code 100. If
     * no activity can handle the intent, the catch shows the speech-not-supported toast instead.
     */
    public void promptSpeachInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLanguageCode);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (Exception e) {
            Toast.makeText(getActivity(), getText(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    try {
                        // The best hypothesis is appended after a single space, so an empty box
                        // ends up with a leading space: "" + " " + "hello" gives " hello".
                        content = ContentText.getText().toString() + " " + result.get(0);
                        ContentText.setText(content);
                        // Trace from 0: the first result raises counter to 1, the second raises it
                        // to 2, and the third finds 2, requests an ad and resets to 0. So every
                        // third appended result asks for an interstitial.
                        if (counter == 2){
                            adinterstial();
                            counter = 0;
                        }else {
                            counter++;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * Uses the old text clipboard below Honeycomb, and otherwise sets a ClipData with the label
     * Copied Text. The toast shows on both paths.
     */
    private void setClipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(getActivity(), "Copy text", Toast.LENGTH_SHORT).show();
    }

    private void rateApp() {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            // The market scheme opens the store app on this package's page. If nothing handles it,
            // startActivity throws and the catch tries the web page.
            rateIntent.setData(Uri.parse("market://details?id=" + getActivity().getPackageName()));
            startActivity(rateIntent);
        } catch (Exception e) {
            try {
                Uri uri = Uri.parse("https://market.android.com/details?id=" + getActivity().getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                // Only on the web fallback does the host activity finish after the browser is
                // launched. A failure there is ignored.
                getActivity().finish();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Sends subject and body as a plain-text share through a chooser. Unlike the share button,
     * there is no try here.
     */
    private void shareMessage(String subject, String message) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Runs goForOnlineSuggetions on the AsyncTask background thread with the first argument as the
     * URL. An exception is kept in the exception field, not thrown, and the task always returns
     * null.
     */
    public class GoogleTransaltor extends AsyncTask<String, String, String> {
        private Exception exception;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... urll) {
            try {
                // Calling execute with no arguments makes urll[0] throw, and the exception is
                // stored like any other.
                goForOnlineSuggetions(urll[0]);
            } catch (Exception e) {
                this.exception = e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String myresponse) {
            super.onPostExecute(myresponse);
        }
    }

    /**
     * Bridges SpeechRecognizer callbacks to the UI and to IsSttActive, which runnable reads to
     * decide whether it may start listening. Only the ready, end, error and results callbacks act.
     * The others are empty.
     */
    protected class SpeechRecognitionListener implements RecognitionListener {


        @SuppressLint("WrongConstant")
        @Override
        public void onReadyForSpeech(Bundle params) {
            try {

                // While a session listens, the Speak button is disabled and the speak view hidden,
                // so the one-shot path can't start over it.
                SpeakButton.setEnabled(false);
                speak.setVisibility(View.INVISIBLE);
                IsSttActive = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBeginningOfSpeech() { }

        @Override
        public void onRmsChanged(float rmsdB) { }

        @Override
        public void onBufferReceived(byte[] buffer) { }

        @Override
        public void onEndOfSpeech() {
            try {
                // Clearing the flag lets the next 5 second tick start listening again, and the
                // button and prompt come back.
                IsSttActive = false;
                SpeakButton.setEnabled(true);
                speak.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int errorCode) {
            try {
                // Same reset as end of speech, so a no-match or timeout error does not leave the
                // auto loop blocked.
                SpeakButton.setEnabled(true);
                speak.setVisibility(View.VISIBLE);
                IsSttActive = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onResults(Bundle results) {
            try {
                // This is the same append as the one-shot path, using the first entry of
                // RESULTS_RECOGNITION. While auto mode is checked, listening restarts right away
                // instead of waiting for the 5 second poll. An empty result list throws, and the
                // catch swallows it, so the restart is skipped.
                content = ContentText.getText().toString() + " " + results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).get(0);
                ContentText.setText(content);
                // By the time results arrive, onEndOfSpeech has usually cleared IsSttActive, and
                // this restart skips the wait for the next poll.
                if (CheckAutoStt.isChecked()) {
                    mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPartialResults(Bundle partialResults) { }

        @Override
        public void onEvent(int eventType, Bundle params) { }
    }

    /**
     * True only when an active network exists and reports itself both connected and available. No
     * active network gives null and so false. It checks device state only and contacts no server.
     */
    public boolean isInternetOn() {
        ConnectivityManager connec = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connec.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable())
            return true;
        else
            return false;
    }

    /**
     * Request code for the single grouped permission prompt made in checkAndRequestPermissions.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 40;

    /**
     * Collects each of the three permissions not yet granted and asks for all of them in one
     * system prompt with code 40. It returns false when a prompt was issued and true when nothing
     * was missing. The answer goes to the host activity, since the request is made on it.
     */
    private boolean checkAndRequestPermissions() {
        int recordAudio = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.RECORD_AUDIO);

        int writepermission = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readpermission = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (recordAudio != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }

        if (writepermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (readpermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // toArray with a presized array gives a String[] holding exactly the missing
            // permissions.
            ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Looks up every view field from parentView and attaches this fragment as click listener for
     * the four action views. It must run after inflation and before any listener that touches
     * these fields.
     */
    public void IntializeViews() {
        // Loads the box's font from the app assets. createFromAsset throws if the asset can't be
        // found.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "tradi.ttf");

        SpinnerLan = parentView.findViewById(R.id.SpinnerLan);
        speak = parentView.findViewById(R.id.speak);
        CheckAutoStt = parentView.findViewById(R.id.CheckAutoStt);
        ContentText = parentView.findViewById(R.id.ContentText);
        toolbar = parentView.findViewById(R.id.toolbar);
        menuButton = parentView.findViewById(R.id.menu_button);
        copy_click = parentView.findViewById(R.id.btn_copy);
        SpeakButton = parentView.findViewById(R.id.SpeakButton);
        delelete_click = parentView.findViewById(R.id.btn_delete);
        share_click = parentView.findViewById(R.id.btn_share);




        copy_click.setOnClickListener(this);
        delelete_click.setOnClickListener(this);
        share_click.setOnClickListener(this);
        SpeakButton.setOnClickListener(this);
        ContentText.setTypeface(typeface);
        // Long-press is turned off on the text box, so the system text-selection menu doesn't open
        // from it.
        ContentText.setLongClickable(false);

        zoom_in_and_out_fast = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in_and_out_fast);


    }


    /**
     * Handles the popup menu by item id: about opens AboutActivity, share sends the app share
     * message, and rate asks before opening the store. It returns true for every item, unknown ids
     * included, so each click counts as consumed.
     */
    private class MyMenuClickListener implements PopupMenu.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            switch (item.getItemId()) {
                case R.id.about:
                    Intent aboutScreen = new Intent(getActivity(), AboutActivity.class);
                    // The 30 second timer is stopped before leaving for the about screen. Nothing
                    // in this class posts it again.
                    timerHandler.removeCallbacks(timerRunnable);
                    startActivity(aboutScreen);
                    break;

                case R.id.share:
                    shareMessage(getResources().getString(R.string.app_name), getResources().getString(R.string.share_message));
                    break;

                case R.id.rate:
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Rate Us");
                    builder.setMessage("We would like to know your experience, please give us your feedback.");
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            rateApp();


                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    });
                    // The dialog is kept in the public alertDialog field, replacing any earlier
                    // one, so other code can reach the one showing.
                    alertDialog = builder.create();
                    alertDialog.show();
                    break;

                default:

                    break;
            }

            return true;

        }

    }

    /**
     * Shows the same rate dialog as the menu, but its NO button finishes the host activity, and
     * YES opens the store through rateApp.
     */
    public void exitAlert() {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("Rate Us");

        builder.setMessage("We would like to know your experience, please give us your feedback.");

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                rateApp();
            }

        });

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                // Finishing the activity also takes down this fragment and triggers the onDestroy
                // cleanup.
                getActivity().finish();

            }
        });

        alertDialog = builder.create();

        alertDialog.show();

    }

}
