/*
 * Runs a translation screen where the user types or speaks a phrase, picks source and target
 * languages in two spinners, and gets a translated card appended to a list that is then read
 * aloud. Typed text, or the first speech-recognition result, goes to translateCurrentText, which
 * posts it to a web translation endpoint; the parsed reply goes to setupResponse, which builds a
 * ModelClass card, appends it to listContentArr, notifies the adapter and calls speakText. The
 * direction of each request comes from isOutputLanguageSource together with the static language
 * codes that the spinner listeners keep current. Card buttons call back through the adapter
 * listener methods to share, copy, speak, delete or edit an entry. onCreateView must call
 * initMembers before setupLanguages, because the spinners, saved positions and adapter it binds
 * are set up there.
 */
package com.Cytatec.Translator.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.mobiwise.materialintro.animation.MaterialIntroListener;

import com.Cytatec.Translator.speakAndTranslate.Adapter.RecyclerViewAdapter;
import com.Cytatec.Translator.speakAndTranslate.Pojo.Languages;
import com.Cytatec.Translator.speakAndTranslate.Pojo.ModelClass;
import com.Cytatec.Translator.speakAndTranslate.analytics.AnalyticsHelper;
import com.Cytatec.Translator.speakAndTranslate.classes.Constants;
import com.Cytatec.Translator.speakAndTranslate.dialogs.EditItemDialogFragment;
import com.Cytatec.Translator.speakAndTranslate.preferences.PreferenceClass;
import com.Cytatec.Translator.speakAndTranslate.utils.DailyNotificationReceiver;
import com.Cytatec.Translator.speakAndTranslate.utils.IntroView;
import com.Cytatec.Translator.speakAndTranslate.utils.LanguagesHelper;
import com.Cytatec.Translator.speakAndTranslate.utils.Utility;
import com.Cytatec.Translator.speakAndTranslate.utils.WeeklyNotificationPrefs;
import com.example.speaktranslate.utils.LanguagesExtension;
import com.example.speaktranslate.utils.ListItemDecoration;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements TextToSpeech.OnInitListener so it can be passed as the speech engine's init callback,
 * and the adapter's listener interface so each card's controls call back into the handlers near
 * the end of the class.
 */
public class SpeakAndTranslateFragment extends Fragment implements TextToSpeech.OnInitListener, RecyclerViewAdapter.ControlsAdapterlistener {

    /*--------------Input Language---------------*/
    public static String          inputLanguageCode;
    /**
     * The language codes and flag drawables are static, so they are shared by every instance of
     * this class; the codes are written by the spinner listeners and swapSelection, and the
     * drawables are overwritten on each response by setupResponse.
     */
    public static Drawable        inputDrawable;
    /*--------------Output Language---------------*/
    public static String          outputLanguageCode;
    public static Drawable        outputDrawable;
    List<String>                  languageList;

    public ImageButton            menuButton;

    private static int counter = 1;
    /*--------------Messages---------------*/
    public String                 inputString;
    /**
     * inputString holds the text last sent for translation and outputString the parsed reply;
     * setupResponse reads both fields when a response arrives, not values captured when the
     * request was sent.
     */
    public String                 outputString;

    Utility utility;          // This is common used methods class file

    /*--------------UI Controls------------------*/
    SharedPreferences preferences;
    ImageView        btnLanguagesSwap, iv_input_speaker, iv_output_speaker;
    ImageButton      btnTranslate;
    private Spinner  sp_inputLanguage  , sp_outputLanguage;
    private Toolbar  toolbar;
    TextView tvspiner;
    View             parentView;
    EditText         etInputLang;
    RecyclerView     recyclerView;
    private PopupMenu popup;
    private DotProgressBar dotProgressBar;

    /*--------------------Variables---------------*/
    private final int                REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Backing list handed to the RecyclerView adapter; each add or remove on it is followed by a
     * matching notify call so the list on screen stays in step.
     */
    private ArrayList<ModelClass>    listContentArr = new ArrayList<>();
    RecyclerViewAdapter adapter;

    /**
     * Display names of the selected languages, empty until a spinner listener fires; setupResponse
     * looks them up in list to choose the flag drawables.
     */
    String               languageInput                    = "";
    String               languageOutput                   = "";

    /**
     * Saved spinner positions, read in initMembers and applied as the initial selections in
     * setupLanguages.
     */
    int                            inputSpinnerDefaultPosition, outputSpinnerDefaultPosition;

    private StringBuffer response;
    /**
     * true sends text from the input language to the output language, false the other way; each
     * entry point sets it before a request, and setupResponse reads it again when the reply
     * arrives.
     */
    boolean isOutputLanguageSource = false;


    /**
     * Language names in spinner order; list, languages and Constants.flags are all indexed by the
     * same position, so they must stay in the same order.
     */
    private List<String>       list;
    /**
     * Created lazily on the first playback request in speakText and shut down in onDestroy;
     * ttsCard holds the card to speak once the engine reports it is ready.
     */
    TextToSpeech               tts;
    private ModelClass         ttsCard;
    private WeeklyNotificationPrefs notificationPrefs;
    private AnalyticsHelper analyticsHelper;
    List<Languages>     languages;
    LanguagesHelper languagesHelper;
    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        parentView = inflater.inflate(R.layout.fragment_speakandtranslate, container, false) ;

        initMembers();

        // The bar is a third of the screen width and centred, e.g. a 1080 px wide display gives a
        // 360 px bar.
        FrameLayout.LayoutParams DotProgressBarParams = new FrameLayout.LayoutParams(Resources.getSystem().getDisplayMetrics().widthPixels / 3, FrameLayout.LayoutParams.WRAP_CONTENT);
        DotProgressBarParams.gravity = Gravity.CENTER;

        // Hidden by default; translateCurrentText shows it while a request runs and the callback
        // hides it again on success or failure.
        dotProgressBar = new DotProgressBar(getActivity());
        dotProgressBar.changeStartColor(Color.BLACK);
        dotProgressBar.changeDotAmount(5);
        dotProgressBar.changeAnimationDirection(-1);
        dotProgressBar.setVisibility(View.GONE);
        dotProgressBar.setLayoutParams(DotProgressBarParams);

        // setupLanguages must run after initMembers, since it uses the spinners and saved
        // positions assigned there.
        setDefaultWeeklyAlarm();

        setupLanguages();

        return parentView;
    }

    /**
     * Chains three walkthrough steps: the input spinner is shown first, clicking it shows the
     * output spinner, and clicking that shows the left mic icon.
     */
    private void showIntro(){
        final IntroView introView = new IntroView(getActivity());

        MaterialIntroListener microIconListener = new MaterialIntroListener() {
            @Override
            public void onUserClicked(String materialIntroViewId) {
                introView.showIntro(iv_input_speaker, getString(R.string.mic_intro_text), "Mic_intro", false, null);
            }
        };

        MaterialIntroListener secondSpinnerListener = new MaterialIntroListener() {
            @Override
            public void onUserClicked(String materialIntroViewId) {
                introView.showIntro(sp_outputLanguage, getString(R.string.output_spinner_intro_text), "second_spinner_intro", true, microIconListener);
            }
        };

        introView.showIntro(sp_inputLanguage, getString(R.string.input_spinner_intro_text), "first_spinner_intro", true, secondSpinnerListener);
    }


    private void initMembers()
    {
        analyticsHelper = AnalyticsHelper.getAnalyticsHelper(getActivity());
        // Logged once per view creation, since initMembers runs from onCreateView.
        analyticsHelper.logScreenEvent("Index",getActivity());

        languageList  = new ArrayList<>();

        sp_inputLanguage            = parentView.findViewById(R.id.sp_input_language);
        sp_outputLanguage           = parentView.findViewById(R.id.sp_output_language);
        btnLanguagesSwap            = parentView.findViewById(R.id.languageswap);

        etInputLang      = parentView.findViewById(R.id.ContentText);
        tvspiner = parentView.findViewById(R.id.tvspinner);
        notificationPrefs = new WeeklyNotificationPrefs(getActivity());
        preferences                 = getActivity().getSharedPreferences(WeeklyNotificationPrefs.PREF_NAME, Context.MODE_PRIVATE);

        utility = new Utility(getActivity());

        iv_input_speaker               = parentView.findViewById(R.id.iv_input_speaker);
        btnTranslate                = parentView.findViewById(R.id.translate);
        iv_output_speaker              = parentView.findViewById(R.id.iv_output_speaker);
        recyclerView                = parentView.findViewById(com.speechtotext.voice.typing.speak.audiototext.converter.R.id.recycleView);

        recyclerView.addItemDecoration(new ListItemDecoration(getActivity(),R.drawable.item_divider));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives listContentArr itself, so later changes to that list only appear on
        // screen after the notify calls made with them.
        adapter                     = new RecyclerViewAdapter(getActivity(), listContentArr, this);
        recyclerView.setAdapter(adapter);

        // Read here, before setupLanguages applies them to the spinners.
        inputSpinnerDefaultPosition = PreferenceClass.getInputLangPosition(getActivity());
        outputSpinnerDefaultPosition= PreferenceClass.getOutputLangPosition(getActivity());




        iv_input_speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsHelper.logTapEvent(AnalyticsHelper.INDEX_LEFT_MIC_EVENT);
                // Both mic buttons launch the recognizer with the same request code, so this flag,
                // set before launch, is the only thing that tells onActivityResult which direction
                // to translate.
                isOutputLanguageSource = true;
                promptSpeechInput();
            }
        });

        iv_output_speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsHelper.logTapEvent(AnalyticsHelper.INDEX_RIGHT_MIC_EVENT);
                // false makes the recognized speech be treated as output-language text, to be
                // translated back into the input language.
                isOutputLanguageSource = false;
                promptSpeechOutput();
            }
        });

        etInputLang.setOnEditorActionListener(new TextView.OnEditorActionListener () {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Go, Next and Search all translate the same way; any other action does
                // nothing here.
                if (actionId==EditorInfo.IME_ACTION_DONE) {
                    Butoonclick();
                } else if(actionId==EditorInfo.IME_ACTION_GO) {
                    Butoonclick();
                }else if(actionId==EditorInfo.IME_ACTION_NEXT) {
                    Butoonclick();
                }else if(actionId==EditorInfo.IME_ACTION_SEARCH) {
                    Butoonclick();
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // for it still runs.
                return false;
            }
        });
        btnTranslate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                analyticsHelper.logTapEvent(AnalyticsHelper.INDEX_TRANSLATE_EVENT);

                // Whitespace-only text is rejected here because it is trimmed first, but the
                // untrimmed text is what gets sent.
                if(etInputLang.getText().toString().trim().equals(""))
                {
                    Toast.makeText(getActivity(), "First write the text here", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    isOutputLanguageSource = true;
                    inputString = etInputLang.getText().toString();

                    // The text is already copied into inputString, so clearing the field below
                    // does not affect the request.
                    translateCurrentText(inputString);

                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                    // The keyboard is hidden only when some view has focus, since the window token
                    // comes from the focused view.
                    if (getActivity().getCurrentFocus() != null) {
                        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    etInputLang.setText("");
                }
            }
        });
    }

    /*-------------- Translation Function --------*/
    private void translateCurrentText(String text) {

        // Shown before the request starts; the callback below hides it in both the success and
        // failure paths.
        dotProgressBar.setVisibility(View.VISIBLE);
        // The request is a form-encoded POST; sl and tl are the source and target codes, and q
        // carries the text.
        Ion.with(getActivity()) // passing a Context
                .load("POST", "https://translate.googleapis.com/translate_a/single")
                .setHeader("User-Agent", "Mozilla/5.0")
                .setBodyParameter("client", "gtx")
                .setBodyParameter("sl", (isOutputLanguageSource ? inputLanguageCode: outputLanguageCode))
                .setBodyParameter("tl", (isOutputLanguageSource ? outputLanguageCode: inputLanguageCode))
                .setBodyParameter("dt", "t")
                .setBodyParameter("q", text)
                .setBodyParameter("ie", "UTF-8")
                .setBodyParameter("oe", "UTF-8")
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        // On a failed request nothing is added to the list; the progress is hidden
                        // and an error is shown.
                        if (e != null) {
                            dotProgressBar.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "Translation failed", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        dotProgressBar.setVisibility(View.GONE);

                        // The raw response string is turned into the translated text by the
                        // utility class before a card is built from it.
                        outputString =  utility.parseResult(result);

                        setupResponse(outputString);
                    }
                });
    }

    /*-----------------Output-----------*/
    private void setupResponse(String outputMessage) {

        // Builds one card per successful response, with its labels, flags and codes oriented by
        // isOutputLanguageSource.
        ModelClass mc = new ModelClass();
        if (isOutputLanguageSource) {
            mc.setTranslationFrom(inputString);
            mc.setTranslationTo(outputString);
            mc.setLanguageFrom(languageInput);
            mc.setLanguageTo(languageOutput);

            // languageInput and languageOutput must be names present in list, because the index
            // they map to is used directly into Constants.flags.
            int inputIndex = list.indexOf(languageInput);
            inputDrawable = getResources().getDrawable(Constants.flags[inputIndex]);

            int outputIndex = list.indexOf(languageOutput);
            outputDrawable = getResources().getDrawable(Constants.flags[outputIndex]);

            mc.setInputDrawable(inputDrawable);
            mc.setOutputDrawable(outputDrawable);

            mc.setState(false);

            mc.setInputLangCode(inputLanguageCode);
            mc.setOutputLangCode(outputLanguageCode);
        } else {
            // In the reverse direction the spoken text was in the output language, so the from and
            // to names and codes are swapped relative to the branch above.
            mc.setTranslationFrom(inputString);
            mc.setTranslationTo(outputString);
            mc.setLanguageFrom(languageOutput);
            mc.setLanguageTo(languageInput);

            int inputIndex = list.indexOf(languageInput);
            inputDrawable = getResources().getDrawable(Constants.flags[inputIndex]);

            int outputIndex = list.indexOf(languageOutput);
            outputDrawable = getResources().getDrawable(Constants.flags[outputIndex]);

            // The flags are swapped in the same way, so the source flag appears first on the card.
            mc.setInputDrawable(outputDrawable);
            mc.setOutputDrawable(inputDrawable);

            mc.setState(false);

            mc.setInputLangCode(outputLanguageCode);
            mc.setOutputLangCode(inputLanguageCode);
        }
        // The card is appended at the end, the adapter is told about that single insert, and the
        // list scrolls so the new card is visible.
        listContentArr.add(mc);
        adapter.notifyItemInserted(listContentArr.size() - 1);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);

        // Reads the new card aloud right away, using its target-language code.
        speakText(null, listContentArr.size()-1);
    }

    private void setupLanguages()
    {
        languagesHelper = new LanguagesHelper(getActivity());

        // languages and list must come out in the same order, because the listeners below index
        // languages by spinner position.
        languages = languagesHelper.getAndParseLanguaues();
        list = LanguagesExtension.Companion.getStringsArray(languages);

        // One adapter feeds both spinners, so both offer the same languages at the same positions.
        ArrayAdapter<String> s_adapter = new ArrayAdapter<>(getActivity(), R.layout.stt_spinner_item, list);
        sp_inputLanguage.setAdapter(s_adapter);
        sp_outputLanguage.setAdapter(s_adapter);
        s_adapter.setDropDownViewResource(com.airbnb.lottie.R.layout.support_simple_spinner_dropdown_item);
        // Saved positions are applied here; the listeners below are what then fill in the codes
        // and names.
        sp_inputLanguage.setSelection(inputSpinnerDefaultPosition);
        sp_outputLanguage.setSelection(outputSpinnerDefaultPosition);
        sp_outputLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Each selection is saved at once, so the chosen language comes back as the
                // default the next time the view is created.
                PreferenceClass.setOutputLangPosition(getActivity(), position);
                outputLanguageCode = languages.get(position).getCode();

                languageOutput = languages.get(position).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        sp_inputLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                PreferenceClass.setInputLangPosition(getActivity(), position);
                inputLanguageCode = languages.get(position).getCode();
                languageInput = languages.get(position).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        btnLanguagesSwap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swapSelection();
            }
        });
    }

    private void swapSelection() {
        // Swaps the spinner positions, the static codes and the saved positions together, so all
        // three stay consistent.
        int inputLangIndex = sp_inputLanguage.getSelectedItemPosition();
        int outputLangIndex = sp_outputLanguage.getSelectedItemPosition();

        sp_inputLanguage.setSelection(outputLangIndex);
        sp_outputLanguage.setSelection(inputLangIndex);

        // The codes are swapped directly, not only through the spinner listeners, so they are
        // correct even before those listeners run.
        String languageCode = inputLanguageCode;

        inputLanguageCode = outputLanguageCode;
        outputLanguageCode = languageCode;

        // The stored positions are read back and exchanged, e.g. saved input 3 and output 7 become
        // input 7 and output 3.
        int inputLangPosition = PreferenceClass.getInputLangPosition(getActivity());
        int outputLangPosition = PreferenceClass.getOutputLangPosition(getActivity());
        PreferenceClass.setInputLangPosition(getActivity(), outputLangPosition);
        PreferenceClass.setOutputLangPosition(getActivity(), inputLangPosition);
    }

    private void setDefaultWeeklyAlarm()
    {
        // Trigger time is today at 19:00:00 local time; a time already past today makes the
        // repeating alarm fire at once.
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);

        // The alarm is set only when chkFirstRun returns false, and the notification state is then
        // recorded as on.
        if(!notificationPrefs.chkFirstRun())
        {
            Intent intent = new Intent(getActivity(), DailyNotificationReceiver.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so setting the
            // alarm again replaces it instead of adding a second one.
            PendingIntent sender = PendingIntent.getBroadcast(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager am = (AlarmManager) getActivity().getSystemService(Activity.ALARM_SERVICE);
            // The interval 1000 * 60 * 60 * 24 is 86,400,000 ms, i.e. once a day.
            am.setRepeating(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(), 1000 * 60 * 60 * 24, sender);
            notificationPrefs.hSetNotificationState(true);
        }
    }
    private void notificationDialog()
    {
        // A one-element array lets the anonymous click handlers below change the choice, since
        // they can only capture effectively final locals.
        int[]selectedId={1};
        if(notificationPrefs.hGetNotificationState())
        {
            selectedId[0]=1;
        }
        else
        {
            selectedId[0]=0;
        }

        // Item index 0 means off and 1 means on, matching the values in selectedId.
        CharSequence [] item={"OFF","ON"};
        AlertDialog.Builder alertBuilder=new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle("Notification");

        alertBuilder.setSingleChoiceItems(item, selectedId[0], new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0:
                        selectedId[0]=0;
                        break;
                    case 1:
                        selectedId[0] =1;
                }
            }
        });
        // With cancelable off, back or an outside tap does not close the dialog; only OK saves the
        // choice, and Cancel leaves the saved state unchanged.
        alertBuilder.setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if(selectedId[0] == 1)
                        {
                            notificationPrefs.hSetNotificationState(true);
                        }
                        else
                        {
                            notificationPrefs.hSetNotificationState(false);
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertBuilder.create();
        alert.show();

    }




    /*------------------- Speech Input --------*/

    public void promptSpeechInput()
    {
        // Asks the recognizer for free-form speech in the input language.
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLanguageCode);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));

        try {
            // If starting the recognizer throws, for example because no activity handles the
            // intent, a toast is shown instead.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (Exception e) {
            Toast.makeText(getActivity(),

                    getText(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void promptSpeechOutput()
    {
        // Same as promptSpeechInput but listens in the output language; the result comes back
        // under the same request code.
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, outputLanguageCode);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));

        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (Exception e) {
            Toast.makeText(getActivity(),

                    getText(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            case  REQ_CODE_SPEECH_INPUT:
            {
                // A cancelled or failed recognition, or one with no data, is ignored without any
                // message.
                if (resultCode == Activity.RESULT_OK && data != null)
                {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    // Only the first recognition result is used; an empty string is reported by a
                    // toast instead of being sent.
                    inputString = result.get(0);

                    if(!inputString.isEmpty())
                    {
                        translateCurrentText(inputString);
                    }
                    else
                    {
                        Toast.makeText(getActivity(), "Input String not found", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }

    /*----- TTS Functions-------*/
    @Override
    public void onInit(int status) {
        // Any status other than ERROR counts as ready, so the pending card in ttsCard is spoken.
        if (status != TextToSpeech.ERROR) {
            // Locale.forLanguageTag needs API 21, so older versions build the locale from the code
            // with the constructor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tts.setLanguage(Locale.forLanguageTag(ttsCard.getOutputLangCode()));
            } else {
                tts.setLanguage(new Locale(ttsCard.getOutputLangCode()));
            }
            // Runs once the engine created in speakText is ready, speaking the card that playback
            // was asked for in that card's target language.
            tts.speak(ttsCard.getTranslationTo(), TextToSpeech.QUEUE_ADD, null);
        }
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "Copied Text".
     */
    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Like the translate button, typed text goes from the input language to the output language.
     * Only an exactly empty field is rejected.
     */
    public void Butoonclick(){
        if(etInputLang.getText().toString().equals(""))
        {
            Toast.makeText(getActivity(), "First write the text here", Toast.LENGTH_SHORT).show();
        }
        else
        {
            isOutputLanguageSource = true;
            inputString = etInputLang.getText().toString();
            translateCurrentText(inputString);
            // Any failure while hiding the keyboard is ignored, so the field is still cleared
            // afterwards.
            try {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
            catch (Exception e)
            {

            }
            etInputLang.setText("");
        }
    }

    @Override
    public void shareText(View v, int position) {
        // Shares the translated text of the card at that position, not the source text.
        String text = String.valueOf(listContentArr.get(position).getTranslationTo());
        utility.shareText(text);
    }

    @Override
    public void copyText(View v, int position) {
        String text = String.valueOf(listContentArr.get(position).getTranslationTo());
        setClipboard(getActivity(), text);
        Toast.makeText(getActivity(), "Text copied", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void speakText(View v, int position) {
        if (tts == null) {
            // The engine is created lazily on first playback and reused afterwards; this fragment
            // is its init listener, and onInit speaks this card once the engine is ready.
            ttsCard = listContentArr.get(position);
            tts = new TextToSpeech(getActivity(), this);
            return;
        }
        // Once the engine exists, each request sets the card's target language and queues its text
        // behind anything already speaking.
        tts.setLanguage(Locale.forLanguageTag(listContentArr.get(position).getOutputLangCode()));
        tts.speak(listContentArr.get(position).getTranslationTo(), TextToSpeech.QUEUE_ADD, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // tts is null if nothing was ever spoken, so shutdown is called only on an engine that was
        // created.
        if (tts != null) {
            tts.shutdown();
        }
    }

    @Override
    public void deleteitem(View v, int position) {
        // Removing an item shifts every later item down by one position, and notifyItemRemoved
        // lets the adapter animate just that change.
        listContentArr.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void scrollToBottom(int dy) {
        // Scrolls the list vertically by the given number of pixels.
        recyclerView.scrollBy(0, dy);
    }

    @Override
    public void onCardTapped(int position) {
        // A tap on a card opens the edit dialog for that card and its current position.
        editItem(listContentArr.get(position), position);
    }

    private void editItem(ModelClass item, int position) {
        EditItemDialogFragment editDialog = new EditItemDialogFragment();

        Bundle args = new Bundle();
        // The card and its position go in as serializable arguments, so ModelClass must be
        // Serializable.
        args.putSerializable(EditItemDialogFragment.ITEM_KEY, item);
        args.putSerializable(EditItemDialogFragment.ITEM_POSITION, position);
        editDialog.setArguments(args);

        editDialog.setListener(new EditItemDialogFragment.ItemActionsListener() {
            @Override
            public void copyContent(String text)
            {
                setClipboard(getActivity(), text);
                Toast.makeText(getActivity(), "Text copied", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void saveItem(int itemposition, String editedText) {
                // The same object is edited, then removed and reinserted at the same index, so the
                // order is unchanged; the full refresh redraws the edited text.
                ModelClass mc = listContentArr.get(itemposition);
                mc.setTranslationTo(editedText);
                listContentArr.remove(itemposition);
                listContentArr.add(itemposition, mc);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void deleteItem(int itemposition) {
                // Removing by position relies on the position the dialog was opened with still
                // pointing at the same card.
                listContentArr.remove(itemposition);
                adapter.notifyItemRemoved(itemposition);
            }

            @Override
            public void shareContent(int itemposition) {
                String text = listContentArr.get(itemposition).getTranslationTo();
                utility.shareText(text);
            }
        });

        // The dialog is shown through the host activity's support fragment manager under the tag
        // "edit_dialog".
        editDialog.show(getActivity().getSupportFragmentManager(), "edit_dialog");
    }

}
