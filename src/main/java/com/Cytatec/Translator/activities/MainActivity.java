/*
 * Implements a speech-to-text screen: the user picks a language from a spinner, speaks, and the
 * recognized words are appended to an editable text box that can then be copied, cleared or
 * shared. The spinner's display name is mapped by getLangCode to a recognizer language code, which
 * feeds two recognition paths. A one-shot path launches the system recognizer activity and
 * receives its text in onActivityResult. A continuous path drives an in-process SpeechRecognizer
 * from a 5 s handler loop, with SpeechRecognitionListener flipping IsSttActive so the loop does
 * not start a session while one is running. A banner ad loads at startup and an interstitial
 * follows every third one-shot result; a separate helper downloads a response to a private file,
 * reads it back as JSON and puts one word into the text box.
 */
package com.Cytatec.Translator.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.text.ClipboardManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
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

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Cytatec.Translator.activitiesNew.AboutActivity;
import com.Cytatec.Translator.ads.AdIntegration;
import com.Cytatec.Translator.analytics.AnalyticsClass;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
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
 * Serves as the single click listener for the copy, delete, share and speak buttons registered in
 * IntializeViews, and dispatches them by view id in onClick.
 */
public class MainActivity extends AdIntegration implements View.OnClickListener {
    /**
     * Request code that tags the combined permission dialog raised by checkAndRequestPermissions.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 40;

    /**
     * Built by the no-argument constructor while the activity is being constructed, so it uses
     * that thread's looper and the continuous-listening runnable runs on the main thread.
     */
    private Handler handler = new Handler();
    private EditText ContentText;
    private String LangCode, LangName, FontName, FontCode;
    /**
     * Matched against requestCode in onActivityResult to recognise the result of the one-shot
     * recognizer activity.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    private String lang_name;
    /**
     * LangPosition holds the spinner index of the last accepted language; the selection listener
     * uses it when LangLastPosition asks for the previous choice to be restored.
     */
    private int LangPosition, FontPosition;
    public AdRequest adRequest;
    private CheckBox CheckAutoStt;
    /**
     * True from onReadyForSpeech until onEndOfSpeech or onError; while it is true the 5 s loop
     * skips startListening so it does not interrupt a running session.
     */
    private boolean IsSttActive;
    private TextView LanTitle, FontTitle, FontTestAr, FontTestEn, Title;
    /**
     * Static copy of the current language code, written on every spinner selection and read by
     * promptSpeachInput for the one-shot recognizer.
     */
    public static String inputLanguageCode;
    Handler timerHandler;
    Runnable timerRunnable;

    public AlertDialog alertDialog;
    private String content;
    private Animation zoom_in_and_out_fast;
    /**
     * When true, the next spinner selection is ignored in favour of LangPosition and the flag is
     * cleared, so it affects one callback only.
     */
    private boolean LangLastPosition;
    private boolean FontLastPosition;
    /**
     * Replaced with a fresh instance on every adinterstial call.
     */
    private InterstitialAd interstitialAd;
    /**
     * Static, so the count is shared by every MainActivity instance in the process.
     */
    private static int counter =0;
    private Spinner SpinnerLan;

    /**
     * Shown while idle and hidden by onReadyForSpeech, so its visibility signals whether the
     * continuous recognizer is listening.
     */
    private RainbowTextView speak;
    public ImageView delelete_click, copy_click, share_click, SpeakButton;
    private SpeechRecognizer mSpeechRecognizer;
    /**
     * One intent shared by every continuous startListening call; only its language extra is
     * rewritten before each start.
     */
    private Intent mSpeechRecognizerIntent;
    private Toolbar toolbar;
    /**
     * Built once in onCreate, anchored to menuButton, and reused on every menu-button tap.
     */
    private PopupMenu popup;
    public ImageButton menuButton;

    AnalyticsClass analyticsClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_older);
        // Must come after setContentView, because showBanner looks up the ad view in the inflated
        // layout.
        showBanner();

        analyticsClass = new AnalyticsClass(this);
        analyticsClass.sendScreenAnalytics(this, "Main Activity");

        // This runnable re-posts itself every 30000 ms (30 s) and only logs. The About menu entry
        // and onDestroy remove it.
        timerHandler = new Handler();

        timerRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d("run123123","Run Called");
                timerHandler.postDelayed(this, 30000);
            }
        };

        timerHandler.postDelayed(timerRunnable, 30000);

        // Has to run before the listener setup below: it assigns menuButton, CheckAutoStt,
        // SpinnerLan and the buttons, and setting listeners on unassigned fields would throw
        // NullPointerException.
        IntializeViews();
        // The permission request is asynchronous and its result is ignored here, so recognizer
        // setup continues whether or not microphone access has been granted yet.
        checkAndRequestPermissions();

        // Creation failures are only logged; mSpeechRecognizer then stays null, and every later
        // use of it sits inside its own try block.
        try {
            mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // The continuous loop sets EXTRA_LANGUAGE again to LangCode before each start.
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LangCode);
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
            mSpeechRecognizer.setRecognitionListener(new SpeechRecognitionListener());
        } catch (Exception e) {
            e.printStackTrace();
        }

        popup = new PopupMenu(this, menuButton);
        popup.getMenuInflater().inflate(R.menu.drawermenu, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuClickListener());

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popup.show();
            }
        });

        // Checking the box with a network connection posts the loop at once, so the first listen
        // starts immediately and then every 5 s. Without a connection the box is unchecked again
        // and a snackbar shown. Unchecking removes only the pending post; a session already
        // listening runs to its end, and onResults does not restart it because the box is no
        // longer checked.
        CheckAutoStt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (CheckAutoStt.isChecked()) {
                        if (isInternetOn()) {
                            handler.post(runnable);
                        } else {
                            CheckAutoStt.setChecked(false);
                            Snackbar.make(findViewById(android.R.id.content), "No Internet connected", Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Fills the adapter first; Android reports the initial selection of item 0 after layout,
        // so the listener below still fires once at startup and sets LangName and LangCode from
        // the first list entry.
        LanguagesList();
        SpinnerLan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                analyticsClass.sendEventAnalytics("Spinner_clicked", "Tapped");

                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
                // Switching language discards any text recognized so far, so the box only ever
                // holds text from the current language choice.
                if (!ContentText.getText().toString().trim().equals("")) {
                    ContentText.getText().clear();
                }
                // Either restores the remembered index (and resets the spinner to it) or accepts
                // the tapped position and remembers it for later restores.
                if (LangLastPosition) {
                    LangName = parent.getItemAtPosition(LangPosition).toString();
                    SpinnerLan.setSelection(LangPosition);
                    LangLastPosition = false;
                } else {
                    LangName = parent.getItemAtPosition(position).toString();
                    LangPosition = position;
                }
                getLangCode();
                // The second call re-runs the same lookup and stores the code in the static field
                // that the one-shot recognizer reads.
                inputLanguageCode = getLangCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // Restarts continuous listening every 5 seconds while auto speech-to-text is on
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            try {
                // Skips the start while a session is active; the 5 s re-post below still happens,
                // so the loop retries on the next tick.
                if (!IsSttActive) {
                    try {
                        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LangCode);
                        mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Re-posted outside both try blocks, so a failing start does not stop the loop; only
            // removeCallbacks on this handler ends it.
            handler.postDelayed(runnable, 5000);
        }
    };

    /**
     * Loads an interstitial and shows it as soon as it loads. Closing the ad, or a failed load,
     * leaves the user on this screen.
     */
    public void adinterstial(){
        // Each call builds a new ad object and request; the onAdLoaded callback shows it as soon
        // as loading completes.
        interstitialAd = new InterstitialAd(this);

        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Check if interstitialAd has been loaded successfully
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }
    private void showBanner() {
        AdView adView = findViewById(R.id.adView);
        // addTestDevice registers the given device ID so that device is served test ads; other
        // devices get normal ads from the same request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);
    }

    /**
     * Entry order fixes the spinner positions stored in LangPosition. Every display name here must
     * match one compared in getLangCode exactly, or choosing it leaves LangCode at its previous
     * value.
     */
    public void LanguagesList() {
        final List<String> categories = new ArrayList<String>();
        categories.add(getResources().getString(R.string.arabic_kuwait_name));
        categories.add(getResources().getString(R.string.arabic_qatar_name));
        categories.add(getResources().getString(R.string.arabic_uae_name));
        categories.add(getResources().getString(R.string.arabic_morocco_name));
        categories.add(getResources().getString(R.string.arabic_algeria_name));
        categories.add(getResources().getString(R.string.arabic_saudi_arabia_name));
        categories.add(getResources().getString(R.string.arabic_egypt_name));

        categories.add(getResources().getString(R.string.afrikaans_name));
        categories.add(getResources().getString(R.string.basque_name));
        categories.add(getResources().getString(R.string.bulgarian_name));
        categories.add(getResources().getString(R.string.catalan_name));
        categories.add(getResources().getString(R.string.czech_name));
        categories.add(getResources().getString(R.string.dutch_name));
        categories.add(getResources().getString(R.string.english_australia_name));
        categories.add(getResources().getString(R.string.english_india_name));
        categories.add(getResources().getString(R.string.english_new_zealand_name));
        categories.add(getResources().getString(R.string.english_south_frica_name));
        categories.add(getResources().getString(R.string.english_uk_name));
        categories.add(getResources().getString(R.string.english_us_name));
        categories.add(getResources().getString(R.string.finnish_name));
        categories.add(getResources().getString(R.string.french_name));
        categories.add(getResources().getString(R.string.galician_name));
        categories.add(getResources().getString(R.string.german_name));
        categories.add(getResources().getString(R.string.hindi_name));
        categories.add(getResources().getString(R.string.hebrew_name));
        categories.add(getResources().getString(R.string.hungarian_name));
        categories.add(getResources().getString(R.string.icelandic_name));
        categories.add(getResources().getString(R.string.italian_name));
        categories.add(getResources().getString(R.string.indonesian_name));
        categories.add(getResources().getString(R.string.japanese_name));
        categories.add(getResources().getString(R.string.korean_name));
        categories.add(getResources().getString(R.string.latin_name));

        categories.add(getResources().getString(R.string.mandarin_chinese_name));
        categories.add(getResources().getString(R.string.malaysian_name));
        categories.add(getResources().getString(R.string.norwegian_name));
        categories.add(getResources().getString(R.string.polish_name));
        categories.add(getResources().getString(R.string.portuguese_name));
        categories.add(getResources().getString(R.string.romanian_name));
        categories.add(getResources().getString(R.string.russian_name));
        categories.add(getResources().getString(R.string.serbian_name));
        categories.add(getResources().getString(R.string.slovak_name));
        categories.add(getResources().getString(R.string.spanish_spain_name));
        categories.add(getResources().getString(R.string.spanish_us_name));
        categories.add(getResources().getString(R.string.spanish_argentina_name));
        categories.add(getResources().getString(R.string.spanish_bolivia_name));
        categories.add(getResources().getString(R.string.spanish_domi_repub_name));
        categories.add(getResources().getString(R.string.spanish_ecuador_name));
        categories.add(getResources().getString(R.string.spanish_el_salvador_name));
        categories.add(getResources().getString(R.string.spanish_guatemala_name));
        categories.add(getResources().getString(R.string.spanish_honduras_name));
        categories.add(getResources().getString(R.string.spanish_mexico_name));
        categories.add(getResources().getString(R.string.spanish_nicaragua_name));
        categories.add(getResources().getString(R.string.spanish_panama_name));
        categories.add(getResources().getString(R.string.spanish_paraguay_name));
        categories.add(getResources().getString(R.string.spanish_peru_name));
        categories.add(getResources().getString(R.string.spanish_puerto_rico_name));
        categories.add(getResources().getString(R.string.spanish_uruguay_name));
        categories.add(getResources().getString(R.string.spanish_venezuela_name));
        categories.add(getResources().getString(R.string.swedish_name));

        categories.add(getResources().getString(R.string.simplified_hong_kong_name));
        categories.add(getResources().getString(R.string.tamil_name));
        categories.add(getResources().getString(R.string.traditional_taiwan_name));
        categories.add(getResources().getString(R.string.turkish_name));
        categories.add(getResources().getString(R.string.yue_chinese_tradi_hk_name));

        categories.add(getResources().getString(R.string.zulu_name));

        // Uses the app's spinner_item layout for the closed spinner and a support dropdown layout,
        // referenced through another library's R class, for the open list.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, categories);
        dataAdapter.setDropDownViewResource(com.airbnb.lottie.R.layout.support_simple_spinner_dropdown_item);
        SpinnerLan.setAdapter(dataAdapter);
    }

    /**
     * Compares LangName with each localized display name in turn and copies the matching code
     * resource into LangCode, which is also the return value. For example, choosing the French
     * entry sets LangCode to the french_code string. Every entry added in LanguagesList has a
     * branch; Hindi and Tamil read resources named without the _code suffix. If nothing matches,
     * or LangName is null and the comparison throws, the exception is logged and the previous
     * LangCode (null before the first selection) is returned.
     */
    public String getLangCode() {
        try {
            if (LangName.equals(getResources().getString(R.string.afrikaans_name))) {
                LangCode = getResources().getString(R.string.afrikaans_code);
            }else if (LangName.equals(getResources().getString(R.string.hindi_name))) {
                LangCode = getResources().getString(R.string.hindi);
            }else if (LangName.equals(getResources().getString(R.string.tamil_name))) {
                LangCode = getResources().getString(R.string.tamil);
            } else if (LangName.equals(getResources().getString(R.string.basque_name))) {
                LangCode = getResources().getString(R.string.basque_code);
            } else if (LangName.equals(getResources().getString(R.string.bulgarian_name))) {
                LangCode = getResources().getString(R.string.bulgarian_code);
            } else if (LangName.equals(getResources().getString(R.string.catalan_name))) {
                LangCode = getResources().getString(R.string.catalan_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_egypt_name))) {
                LangCode = getResources().getString(R.string.arabic_egypt_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_kuwait_name))) {
                LangCode = getResources().getString(R.string.arabic_kuwait_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_qatar_name))) {
                LangCode = getResources().getString(R.string.arabic_qatar_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_uae_name))) {
                LangCode = getResources().getString(R.string.arabic_uae_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_morocco_name))) {
                LangCode = getResources().getString(R.string.arabic_morocco_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_algeria_name))) {
                LangCode = getResources().getString(R.string.arabic_algeria_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_saudi_arabia_name))) {
                LangCode = getResources().getString(R.string.arabic_saudi_arabia_code);
            } else if (LangName.equals(getResources().getString(R.string.czech_name))) {
                LangCode = getResources().getString(R.string.czech_code);
            } else if (LangName.equals(getResources().getString(R.string.dutch_name))) {
                LangCode = getResources().getString(R.string.dutch_code);
            } else if (LangName.equals(getResources().getString(R.string.english_australia_name))) {
                LangCode = getResources().getString(R.string.english_australia_code);
            } else if (LangName.equals(getResources().getString(R.string.english_india_name))) {
                LangCode = getResources().getString(R.string.english_india_code);
            } else if (LangName.equals(getResources().getString(R.string.english_new_zealand_name))) {
                LangCode = getResources().getString(R.string.english_new_zealand_code);
            } else if (LangName.equals(getResources().getString(R.string.english_south_frica_name))) {
                LangCode = getResources().getString(R.string.english_south_frica_code);
            } else if (LangName.equals(getResources().getString(R.string.english_uk_name))) {
                LangCode = getResources().getString(R.string.english_uk_code);
            } else if (LangName.equals(getResources().getString(R.string.english_us_name))) {
                LangCode = getResources().getString(R.string.english_us_code);
            } else if (LangName.equals(getResources().getString(R.string.finnish_name))) {
                LangCode = getResources().getString(R.string.finnish_code);
            } else if (LangName.equals(getResources().getString(R.string.french_name))) {
                LangCode = getResources().getString(R.string.french_code);
            } else if (LangName.equals(getResources().getString(R.string.galician_name))) {
                LangCode = getResources().getString(R.string.galician_code);
            } else if (LangName.equals(getResources().getString(R.string.german_name))) {
                LangCode = getResources().getString(R.string.german_code);
            }  else if (LangName.equals(getResources().getString(R.string.hebrew_name))) {
                LangCode = getResources().getString(R.string.hebrew_code);
            } else if (LangName.equals(getResources().getString(R.string.hungarian_name))) {
                LangCode = getResources().getString(R.string.hungarian_code);
            } else if (LangName.equals(getResources().getString(R.string.icelandic_name))) {
                LangCode = getResources().getString(R.string.icelandic_code);
            } else if (LangName.equals(getResources().getString(R.string.italian_name))) {
                LangCode = getResources().getString(R.string.italian_code);
            } else if (LangName.equals(getResources().getString(R.string.indonesian_name))) {
                LangCode = getResources().getString(R.string.indonesian_code);
            } else if (LangName.equals(getResources().getString(R.string.japanese_name))) {
                LangCode = getResources().getString(R.string.japanese_code);
            } else if (LangName.equals(getResources().getString(R.string.korean_name))) {
                LangCode = getResources().getString(R.string.korean_code);
            } else if (LangName.equals(getResources().getString(R.string.latin_name))) {
                LangCode = getResources().getString(R.string.latin_code);
            } else if (LangName.equals(getResources().getString(R.string.mandarin_chinese_name))) {
                LangCode = getResources().getString(R.string.mandarin_chinese_code);
            } else if (LangName.equals(getResources().getString(R.string.traditional_taiwan_name))) {
                LangCode = getResources().getString(R.string.traditional_taiwan_code);
            } else if (LangName.equals(getResources().getString(R.string.simplified_hong_kong_name))) {
                LangCode = getResources().getString(R.string.simplified_hong_kong_code);
            } else if (LangName.equals(getResources().getString(R.string.yue_chinese_tradi_hk_name))) {
                LangCode = getResources().getString(R.string.yue_chinese_tradi_hk_code);
            } else if (LangName.equals(getResources().getString(R.string.malaysian_name))) {
                LangCode = getResources().getString(R.string.malaysian_code);
            } else if (LangName.equals(getResources().getString(R.string.norwegian_name))) {
                LangCode = getResources().getString(R.string.norwegian_code);
            } else if (LangName.equals(getResources().getString(R.string.polish_name))) {
                LangCode = getResources().getString(R.string.polish_code);
            } else if (LangName.equals(getResources().getString(R.string.portuguese_name))) {
                LangCode = getResources().getString(R.string.portuguese_code);
            } else if (LangName.equals(getResources().getString(R.string.romanian_name))) {
                LangCode = getResources().getString(R.string.romanian_code);
            } else if (LangName.equals(getResources().getString(R.string.russian_name))) {
                LangCode = getResources().getString(R.string.russian_code);
            } else if (LangName.equals(getResources().getString(R.string.serbian_name))) {
                LangCode = getResources().getString(R.string.serbian_code);
            } else if (LangName.equals(getResources().getString(R.string.slovak_name))) {
                LangCode = getResources().getString(R.string.slovak_code);
            } else if (LangName.equals(getResources().getString(R.string.turkish_name))) {
                LangCode = getResources().getString(R.string.turkish_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_spain_name))) {
                LangCode = getResources().getString(R.string.spanish_spain_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_us_name))) {
                LangCode = getResources().getString(R.string.spanish_us_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_argentina_name))) {
                LangCode = getResources().getString(R.string.spanish_argentina_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_bolivia_name))) {
                LangCode = getResources().getString(R.string.spanish_bolivia_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_domi_repub_name))) {
                LangCode = getResources().getString(R.string.spanish_domi_repub_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_ecuador_name))) {
                LangCode = getResources().getString(R.string.spanish_ecuador_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_el_salvador_name))) {
                LangCode = getResources().getString(R.string.spanish_el_salvador_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_guatemala_name))) {
                LangCode = getResources().getString(R.string.spanish_guatemala_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_honduras_name))) {
                LangCode = getResources().getString(R.string.spanish_honduras_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_mexico_name))) {
                LangCode = getResources().getString(R.string.spanish_mexico_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_nicaragua_name))) {
                LangCode = getResources().getString(R.string.spanish_nicaragua_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_panama_name))) {
                LangCode = getResources().getString(R.string.spanish_panama_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_paraguay_name))) {
                LangCode = getResources().getString(R.string.spanish_paraguay_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_peru_name))) {
                LangCode = getResources().getString(R.string.spanish_peru_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_puerto_rico_name))) {
                LangCode = getResources().getString(R.string.spanish_puerto_rico_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_uruguay_name))) {
                LangCode = getResources().getString(R.string.spanish_uruguay_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_venezuela_name))) {
                LangCode = getResources().getString(R.string.spanish_venezuela_code);
            } else if (LangName.equals(getResources().getString(R.string.swedish_name))) {
                LangCode = getResources().getString(R.string.swedish_code);
            } else if (LangName.equals(getResources().getString(R.string.zulu_name))) {
                LangCode = getResources().getString(R.string.zulu_code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        // Removes both self-reposting runnables; otherwise they would keep firing after the
        // activity is gone.
        super.onDestroy();
        try {
            handler.removeCallbacks(runnable);
            timerHandler.removeCallbacks(timerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A separate try block, so a failure while removing callbacks cannot skip releasing the
        // recognizer.
        try {
            mSpeechRecognizer.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs goForOnlineSuggetions on a background thread, using the first argument as the URL. Any
     * exception is kept in the exception field and not reported, and the task's result is null, so
     * onPostExecute receives null.
     */
    public class GoogleTransaltor extends AsyncTask<String, String, String> {
        private Exception exception;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... url) {
            try {
                goForOnlineSuggetions(url[0]);
            } catch (Exception e) {
                exception = e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String feed) {
            super.onPostExecute(feed);

        }
    }

    /**
     * Downloads the URL into a private file, reads it back, and parses it as a JSON array shaped
     * [x, [[...], ...], ...]. Only the first two entries of the inner array are looked at; from
     * the second one the first comma-separated word is shown in the text box. An empty array is
     * skipped, and any other shape throws a JSONException that is only logged.
     */
    public void goForOnlineSuggetions(String URLSearch) {
        String result = null;

        // StrictMode exists only above API level 9; permitAll applies to the calling thread only
        // and lets it do network and disk work without StrictMode penalties.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        if (downloadFile(URLSearch)) {
            String tempResult = readTxtFile();
            String targetWord;
            try {
                JSONArray jsonArray = new JSONArray(tempResult);

                // getJSONArray(1) needs at least two elements; an array of length 1 passes this
                // check and then throws the caught JSONException.
                if (jsonArray.length() > 0) {
                    JSONArray subArray = jsonArray.getJSONArray(1);
                    JSONArray innerArray = subArray.getJSONArray(0);

                    for (int ii = 0; ii < innerArray.length(); ii++) {
                        if (ii == 0) {
                            // The first inner element joined with the first element of subArray is
                            // stored in result, which is not read after this method.
                            result = innerArray.getString(ii) + subArray.get(0).toString();

                        } else if (ii == 1) {
                            String temp = innerArray.getString(ii);
                            // getString returns the element's JSON text, so brackets and quotes
                            // are stripped before splitting. For example, ["hello","hi"] becomes
                            // hello,hi and splits into hello and hi, and only hello (index 0) is
                            // used.
                            temp = temp.replaceAll("\\[", "").replaceAll("\\]", "");
                            temp = temp.replaceAll("\"", "");
                            String temp1[] = temp.split(",");
                            for (int i = 0; i < temp1.length; i++) {
                                if (i == 0) {
                                    targetWord = temp1[i];
                                    Log.e("TargetWord", ii + "=" + targetWord);

                                    final String word = targetWord;
                                    // This runs on the task's background thread; the view is
                                    // set on the main thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ContentText.setText(word);
                                        }
                                    });
                                }
                            }
                        } else {
                            // Entries after the second stop the loop, so longer inner arrays cost
                            // nothing extra.
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Copies the response body into text.txt under the private directory returned by getDir,
     * deleting any earlier file first. The connection has a 10 s connect timeout and a 5 s read
     * timeout, and the copy uses 5 KB buffers. Any exception is logged and gives false, which
     * makes goForOnlineSuggetions skip parsing.
     */
    public boolean downloadFile(String URLSearch) {
        try {
            URL url = new URL(URLSearch);
            URLConnection ucon = url.openConnection();
            ucon.setReadTimeout(5000);
            ucon.setConnectTimeout(10000);
            InputStream is = ucon.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is, 1024 * 5);
            File file = new File(getDir("filesdir", Context.MODE_PRIVATE) + "/text.txt");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            byte[] b = new byte[1024 * 5];
            int read;
            // read returns -1 at end of stream; writing only read bytes keeps a short final chunk
            // from carrying stale buffer data.
            while ((read = bis.read(b)) != -1) {
                fos.write(b, 0, read);
            }
            fos.flush();
            fos.close();
            bis.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("exce", e.toString());
            return false;
        }

        return true;
    }

    /**
     * Reads the file written by downloadFile, joining lines without separators; for example, lines
     * [1, and 2] give [1,2], which still parses as JSON. An empty file gives the empty string.
     */
    public String readTxtFile() {
        String result = "";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(new File(
                    getDir("filesdir", Context.MODE_PRIVATE) + "/text.txt")));
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        String line = "";
        {
            try {
                while ((line = reader.readLine()) != null) {
                    result += line;
                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Copy, delete and share each uncheck the auto box and remove the loop explicitly, because
     * setChecked does not fire the checkbox's click listener. Each of the three shows a No text
     * found snackbar instead of acting when the text is empty or only whitespace.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.SpeakButton:

                analyticsClass.sendEventAnalytics("Speak_button_clicked", "Tapped");

                // Marking the view clickable again before acting keeps it able to receive later
                // taps.
                SpeakButton.setClickable(true);
                if (isInternetOn()) {
                    promptSpeachInput();
                } else {
                    // With no network the auto box is unchecked as well, and its loop stopped, even
                    // though this button uses the one-shot recognizer.
                    CheckAutoStt.setChecked(false);
                    handler.removeCallbacks(runnable);
                    Snackbar.make(findViewById(android.R.id.content), "No Internet connected", Snackbar.LENGTH_LONG).show();
                }
                break;

            case R.id.btn_copy:

                analyticsClass.sendEventAnalytics("copy_button_clicked", "Tapped");

                CheckAutoStt.setChecked(false);
                handler.removeCallbacks(runnable);
                if (ContentText.getText().toString().trim().equals("")) {
                    Snackbar.make(findViewById(android.R.id.content), "No text found", Snackbar.LENGTH_LONG).show();
                } else {
                    setClipboard(getApplicationContext(), ContentText.getText().toString());
                }
                break;

            case R.id.btn_delete:
                analyticsClass.sendEventAnalytics("Delete_button_clicked", "Tapped");

                CheckAutoStt.setChecked(false);
                handler.removeCallbacks(runnable);
                if (ContentText.getText().toString().trim().equals("")) {
                    Snackbar.make(findViewById(android.R.id.content), "No text found", Snackbar.LENGTH_LONG).show();
                } else {
                    ContentText.getText().clear();
                }
                break;

            case R.id.btn_share:

                analyticsClass.sendEventAnalytics("Share_button_clicked", "Tapped");

                handler.removeCallbacks(runnable);
                CheckAutoStt.setChecked(false);
                if (ContentText.getText().toString().trim().equals("")) {
                    Snackbar.make(findViewById(android.R.id.content), "No text found", Snackbar.LENGTH_LONG).show();
                } else {
                    try {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT, ContentText.getText().toString());
                        share.setType("text/plain");
                        // The chooser lets the user pick any app that accepts plain text; failures
                        // such as no matching app are only logged.
                        MainActivity.this.startActivity(Intent.createChooser(share, "Share text to.."));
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
     * Starts the system recognizer activity with the free-form language model and the static
     * inputLanguageCode; the result comes back in onActivityResult under REQ_CODE_SPEECH_INPUT. If
     * no activity can handle the intent, the exception is caught and a toast says speech input is
     * not supported.
     */
    public void promptSpeachInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLanguageCode);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (Exception e) {
            Toast.makeText(this, getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled recognizer or a null data intent is ignored, so the text is only
                // changed on a real result.
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    try {
                        // Only the top result is used and is appended after a space; for example,
                        // hello plus world gives hello world, and an empty box gives a leading
                        // space.
                        content = ContentText.getText().toString() + " " + result.get(0);
                        ContentText.setText(content);
                        // Counter trace: results one and two raise it from 0 to 2, and the third
                        // finds 2, shows an interstitial and resets it, so an ad follows every
                        // third successful result. Because the counter is static, the count
                        // carries over to a recreated activity in the same process.
                        if (counter==2) {
                            adinterstial();
                            counter=0;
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
     * Below API 11 only the older text clipboard exists; from API 11 the text is stored as a plain
     * ClipData labelled Copied Text. Both paths end with the same toast.
     */
    private void setClipboard(Context context, String copy_text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) context
                    .getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(copy_text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", copy_text);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(getApplicationContext(), "Copy text", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the store page through the market scheme first. If that throws, for example because no
     * app handles the scheme, it falls back to the web store page and closes this activity. A
     * failure there is silently ignored.
     */
    private void rateApp() {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            rateIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateIntent);
        } catch (Exception e) {
            try {
                Uri uri = Uri.parse("https://market.android.com/details?id=" + getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                finish();
            } catch (Exception e1) {
            }
        }
    }

    private void shareMessage(String title, String message) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, title);
        i.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(i, "Share via"));
    }

    /**
     * Returns true only when an active network exists and reports both connected and available; a
     * null network, for example in airplane mode, gives false. It does not test whether the
     * internet can actually be reached.
     */
    public boolean isInternetOn() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetInfo != null && activeNetInfo.isConnected() && activeNetInfo.isAvailable()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requests every missing permission in a single dialog. Returns true only when all three are
     * already granted; onCreate discards the result.
     */
    private boolean checkAndRequestPermissions() {
        int recordAudio = ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.RECORD_AUDIO);
        int writeStorage = ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStorage = ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermission = new ArrayList<>();

        if (recordAudio != PackageManager.PERMISSION_GRANTED) {
            listPermission.add(android.Manifest.permission.RECORD_AUDIO);
        }
        if (writeStorage != PackageManager.PERMISSION_GRANTED) {
            listPermission.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readStorage != PackageManager.PERMISSION_GRANTED) {
            listPermission.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!listPermission.isEmpty()) {
            // The list holds only the missing permissions, so already granted ones are not
            // requested again.
            ActivityCompat.requestPermissions(MainActivity.this, listPermission.toArray(new String[listPermission.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Looks up every view used elsewhere and registers this activity as the click listener for the
     * four action buttons. The font load throws at runtime if tradi.ttf is missing from assets,
     * before any view is assigned. Long clicks are disabled on the text box.
     */
    public void IntializeViews() {
        Typeface tradi = Typeface.createFromAsset(getAssets(), "tradi.ttf");

        SpinnerLan = findViewById(R.id.SpinnerLan);
        speak = findViewById(R.id.speak);
        CheckAutoStt = findViewById(R.id.CheckAutoStt);
        ContentText = findViewById(R.id.ContentText);
        toolbar = findViewById(R.id.toolbar);
        menuButton = findViewById(R.id.menu_button);

        copy_click = findViewById(R.id.btn_copy);
        SpeakButton = findViewById(R.id.SpeakButton);
        delelete_click = findViewById(R.id.btn_delete);
        share_click = findViewById(R.id.btn_share);
        copy_click.setOnClickListener(this);
        delelete_click.setOnClickListener(this);
        share_click.setOnClickListener(this);
        SpeakButton.setOnClickListener(this);
        ContentText.setTypeface(tradi);
        ContentText.setLongClickable(false);

        zoom_in_and_out_fast = AnimationUtils.loadAnimation(this, R.anim.zoom_in_and_out_fast);
    }

    /**
     * Receives callbacks for the continuous recognizer. Its main job is to keep IsSttActive and
     * the speak controls in step with the session, so the 5 s loop knows when it may start
     * another.
     */
    protected class SpeechRecognitionListener implements RecognitionListener {

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        /**
         * Clearing the flag lets the next loop tick start listening again; onResults may already
         * have restarted it when the box is checked.
         */
        @Override
        public void onEndOfSpeech() {
            try {
                IsSttActive = false;
                SpeakButton.setEnabled(true);
                speak.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Resets the same state as onEndOfSpeech, so after an error such as no match the loop
         * retries on its next 5 s tick instead of stopping.
         */
        @Override
        public void onError(final int errorCode) {
            try {
                SpeakButton.setEnabled(true);
                speak.setVisibility(View.VISIBLE);

                IsSttActive = false;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Runs once the recognizer is listening: the speak button is disabled, the speak view
         * hidden, and the flag set so the loop skips starting while this session runs.
         */
        @SuppressLint("WrongConstant")
        @Override
        public void onReadyForSpeech(Bundle params) {
            try {
                SpeakButton.setEnabled(false);
                speak.setVisibility(View.INVISIBLE);
                IsSttActive = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onResults(Bundle results) {
            try {
                // Appends the top recognition result the same way as the one-shot path, then, while
                // the auto box is checked, restarts listening at once rather than waiting for the
                // next 5 s tick.
                content = ContentText.getText().toString() + " " + results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).get(0);
                ContentText.setText(content);
                if (CheckAutoStt.isChecked()) {
                    mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

    }

    /**
     * Handles the popup menu items. Returning true marks every item as consumed, including ids not
     * matched here.
     */
    private class MyMenuClickListener implements PopupMenu.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            switch (item.getItemId()) {

                case R.id.about:
                    Intent intent = new Intent(MainActivity.this, AboutActivity.class);
                    // Only onCreate posts this timer, so after opening About it stays stopped for
                    // the rest of this activity's life.
                    timerHandler.removeCallbacks(timerRunnable);
                    startActivity(intent);
                    break;

                case R.id.rate:
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                    alertDialogBuilder.setTitle("Rate Us");
                    alertDialogBuilder.setMessage("We would like to know your experience, please give us your feedback.").setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rateApp();
                        }
                    }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    // Kept in the public field, which is shared with exitAlert; each call replaces
                    // the previous dialog reference.
                    alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    break;

                case R.id.share:
                    shareMessage(getResources().getString(R.string.app_name), getResources().getString(R.string.share_message));
                    break;

                default:
            }
            return true;
        }
    }

    /**
     * The back-button dialog: YES opens the store rating page and keeps this screen unless
     * rateApp's fallback runs, NO finishes the activity. Dismissing the dialog any other way
     * leaves the user here.
     */
    public void exitAlert() {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("Rate Us");
        alertBuilder.setMessage("We would like to know your experience, please give us your feedback.");
        alertBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                rateApp();

            }
        });

        alertBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });

        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * super is not called, so back does not close the screen directly; leaving goes through the
     * dialog's NO button or rateApp's fallback path.
     */
    @Override
    public void onBackPressed() {
        exitAlert();
    }
}
