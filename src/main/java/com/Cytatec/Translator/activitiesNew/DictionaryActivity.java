/*
 * Looks up one English word through a dictionary web service and shows its spelling, phonetic
 * form, origin and the first adjective, adverb and noun sense. A search starts from the search
 * button or from a speech result handled in onActivityResult, and both paths go to getData.
 * getData rejects empty input, shows a progress dialog and queues a Volley JSON array request. The
 * response listener rebuilds the part-of-speech lists, fills the text views and shows or hides
 * each section's heading, text and speaker, then reveals the scroll view. The speaker buttons read
 * the shown text aloud through the TextToSpeech engine made in init, and onDestroy shuts that
 * engine down and stops the request queue.
 */
package com.Cytatec.Translator.activitiesNew;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.Cytatec.Translator.common.KeyboardUtils;
import com.Cytatec.Translator.speakAndTranslate.Pojo.Adjective;
import com.Cytatec.Translator.speakAndTranslate.Pojo.Adverb;
import com.Cytatec.Translator.speakAndTranslate.Pojo.Example;
import com.Cytatec.Translator.speakAndTranslate.Pojo.Meaning;
import com.Cytatec.Translator.speakAndTranslate.Pojo.Noun;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DictionaryActivity extends ListenersActivity {

    /** Base URL of the dictionary service; tests point it at a local stand-in. */
    public static String baseUrl = "https://googledictionaryapi.eu-gb.mybluemix.net";

    /**
     * The speaker images read the matching text view aloud, the cross clears the input, and both
     * mic images open speech input.
     */
    ImageView backBtn, adjectiveSpeaker, adverbSpeaker, nounSpeaker, searchCrossBtn, searchBtn, searchMicBtn,
            dictionaryMic, searchViewSpeaker,searchWordSpeaker;
    EditText inputText;
    private ScrollView scrollView;
    TextView adjectiveHeading,adverbHeading, nounHeading,searchedText,phonetic,origin,adjective,adVerb,noun;
    TextToSpeech tts;
    private RequestQueue requestQueue;
    /**
     * Holds the synonyms gathered from the noun and adjective entries of a response, and is
     * cleared when each response arrives.
     */
    private List<String> synonemsList = new ArrayList<>();
    private List<Example> wordList = new ArrayList<>();
    private List<Meaning> meaningList = new ArrayList<>();
    /**
     * These hold the senses of the current response and are cleared when it arrives. The first
     * element of each list fills its section on screen.
     */
    private List<Adjective> adjectiveList = new ArrayList<>();
    private List<Noun> nounList = new ArrayList<>();
    private List<Adverb> adverbList = new ArrayList<>();


    /**
     * The layout must be set before init looks up views, and listeners needs the views that init
     * found, so these calls keep this order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_dictionary2);
        showBanner();
        showIndexAd();
        init();
        listeners();
        sendScreenAnalytics(this, "Dictionary Activity");
    }

    /**
     * Binds every view this class uses. The back arrow and scroll view ids come from resource
     * classes of other packages, not the app's own R.
     */
    private void init(){

        backBtn = findViewById(com.speechtotext.voice.typing.speak.audiototext.converter.R.id.back_arrow);
        adjectiveSpeaker = findViewById(R.id.adjective_speaker);
        adverbSpeaker = findViewById(R.id.adverb_speaker);
        nounSpeaker = findViewById(R.id.noun_speaker);
        searchCrossBtn = findViewById(R.id.cross);
        inputText = findViewById(R.id.dictionary_input);
        searchBtn = findViewById(R.id.dictionary_search);
        searchMicBtn = findViewById(R.id.mic_dictionay_search);
        dictionaryMic = findViewById(R.id.dictionary_mic);
        scrollView = findViewById(com.airbnb.lottie.R.id.scrollView);
        adjectiveHeading = findViewById(R.id.adjective_heading);
        adverbHeading = findViewById(R.id.adverb_heading);
        nounHeading = findViewById(R.id.noun_heading);
        searchedText = findViewById(R.id.tv_searched_text);
        phonetic = findViewById(R.id.tv_phonetic);
        origin = findViewById(R.id.tv_origin);
        adjective = findViewById(R.id.tv_adjective);
        adVerb = findViewById(R.id.tv_adVerb);
        noun = findViewById(R.id.tv_noun);
        searchWordSpeaker = findViewById(R.id.searched_word_speaker);


        // The engine starts asynchronously and the status given to onInit is not looked at. The
        // searched-word, noun, adverb and adjective speakers use it.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

            }
        });
    }

    /**
     * Sends every click to this activity's onClick, and edits of the input to the onTextChanged
     * and afterTextChanged overrides below.
     */
    private void listeners(){
        backBtn.setOnClickListener(this);
        searchWordSpeaker.setOnClickListener(this);
        nounSpeaker.setOnClickListener(this);
        adverbSpeaker.setOnClickListener(this);
        adjectiveSpeaker.setOnClickListener(this);
        searchCrossBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        searchMicBtn.setOnClickListener(this);
        dictionaryMic.setOnClickListener(this);
        inputText.addTextChangedListener(this);
    }

    /**
     * Fetches and renders the definition of word. context is used only for the empty-input toast
     * and the progress dialog; the queue and the result toasts use this activity.
     */
    private void getData(String word, Context context) {
        // Empty input stops here with a toast, so no dialog opens and no request is sent.
        if (word.isEmpty()) {
            Toast.makeText(context, "please enter some text", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is dismissed after a parsed entry, after a JSON failure, when nothing parsed,
        // and in the error listener.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Uri.encode escapes the word so spaces or symbols cannot break the query; for example,
        // "ice cream" becomes "ice%20cream". The lang parameter asks for English results.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                baseUrl + "/?define=" + Uri.encode(word) + "&lang=en",
                new Response.Listener<JSONArray>() {
                    // Volley delivers this callback on the main thread, so the views can be
                    // updated directly.
                    @Override
                    public void onResponse(JSONArray response) {

                        // drop the results of an earlier search
                        synonemsList.clear();
                        nounList.clear();
                        adverbList.clear();
                        adjectiveList.clear();
                        // Records whether any entry got through, which decides between showing
                        // results and showing the failure toast.
                        boolean parsed = false;

                        // Entries are handled in order, and each parsed entry sets the word,
                        // phonetic and origin views again.
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject jsonObject = response.getJSONObject(i);
                                Example example = new Example();

                                // getString and getJSONObject throw JSONException when a key is
                                // missing, so an entry without word, phonetic, origin or meaning
                                // is dropped by the catch below.
                                example.setWord(jsonObject.getString("word"));
                                example.setPhonetic(jsonObject.getString("phonetic"));
                                example.setOrigin(jsonObject.getString("origin"));

                                JSONObject meaningObject = jsonObject.getJSONObject("meaning");

                                // hasKey stops a missing part of speech from throwing; that list
                                // then stays empty and its section is hidden.
                                if (hasKey(meaningObject, "noun")) {
                                    JSONArray nounArray = meaningObject.getJSONArray("noun");
                                    int arrayLength = nounArray.length();
                                    for (int z = 0; z < arrayLength; z++) {
                                        Noun nouns = new Noun();
                                        JSONObject def = nounArray.getJSONObject(z);

                                        nouns.setDefinition(def.getString("definition"));
                                        nouns.setExample(nounArray.getJSONObject(0).getString("example"));


                                        // A definition that holds only definition and example has
                                        // two keys, so synonyms are read only when it has more
                                        // than two.
                                        if (def.length() > 2) {
                                            JSONArray synonyms = def.getJSONArray("synonyms");
                                            int syn = synonyms.length();
                                            for (int j = 0; j < syn; j++) {
                                                synonemsList.add(synonyms.get(j).toString());
                                            }
                                        }
                                        nouns.setSynonyms(synonemsList);
                                        nounList.add(nouns);
                                    }
                                }
                                if (hasKey(meaningObject, "adverb")) {
                                    JSONArray adverbArray = meaningObject.getJSONArray("adverb");
                                    int arrayLength = adverbArray.length();
                                    for (int a = 0; a < arrayLength; a++) {
                                        Adverb advreb = new Adverb();
                                        JSONObject def = adverbArray.getJSONObject(a);

                                        advreb.setDefinition(def.getString("definition"));
                                        // Unlike a noun, each adverb sense needs its own example
                                        // key, or the whole entry is dropped.
                                        advreb.setExample(def.getString("example"));


                                        adverbList.add(advreb);
                                    }

                                }


                                if (hasKey(meaningObject, "adjective")) {
                                    JSONArray adjectiveArray = meaningObject.getJSONArray("adjective");
                                    adjectiveArray.toJSONObject(adjectiveArray);
                                    int arrayLength = adjectiveArray.length();
                                    for (int a = 0; a < arrayLength; a++) {
                                        Adjective adjective = new Adjective();
                                        JSONObject def = adjectiveArray.getJSONObject(a);

                                        adjective.setDefinition(def.getString("definition"));
                                        // Each adjective sense also needs an example key, or the
                                        // whole entry is dropped.
                                        adjective.setExample(def.getString("example"));


                                        if (def.length() > 2) {
                                            JSONArray synonyms = def.getJSONArray("synonyms");
                                            int syn = synonyms.length();
                                            for (int j = 0; j < syn; j++) {
                                                synonemsList.add(synonyms.get(j).toString());
                                            }
                                        }
                                        adjective.setSynonyms(synonemsList);
                                        adjectiveList.add(adjective);


                                    }
                                }


                                hasKey(meaningObject, "exclamation");

                                Meaning meaning = new Meaning();
                                meaning.setAdjective(adjectiveList);
                                meaning.setNoun(nounList);
                                meaning.setAdverb(adverbList);
                                meaningList.add(meaning);

                                example.setMeaning(meaning);
                                searchedText.setText(example.getWord());
                                phonetic.setText(example.getPhonetic());
                                origin.setText(example.getOrigin());

                                // Only the first adjective sense is shown, and without its
                                // example. The adverb and noun sections below append their example
                                // after a blank line.
                                if(adjectiveList.size() != 0) {
                                    String definition = adjectiveList.get(0).getDefinition();
                                    adjective.setText(definition);
                                    adjective.setVisibility(View.VISIBLE);
                                    adjectiveHeading.setVisibility(View.VISIBLE);
                                    adjectiveSpeaker.setVisibility(View.VISIBLE);
                                }
                                else {
                                    adjective.setVisibility(View.GONE);
                                    adjectiveHeading.setVisibility(View.GONE);
                                    adjectiveSpeaker.setVisibility(View.GONE);
                                }

                                if(adverbList.size() !=0){
                                    // For example, the definition "in a quick way" with the
                                    // example "run fast" shows as that definition, a blank line,
                                    // then Example: "run fast".
                                    String definition = adverbList.get(0).getDefinition() + "\n\nExample: \"" + adverbList.get(0).getExample() + "\".";
                                    adVerb.setText(definition);
                                    adverbHeading.setVisibility(View.VISIBLE);
                                    adVerb.setVisibility(View.VISIBLE);
                                    adverbSpeaker.setVisibility(View.VISIBLE);
                                }
                                else {
                                    adverbHeading.setVisibility(View.GONE);
                                    adVerb.setVisibility(View.GONE);
                                    adverbSpeaker.setVisibility(View.GONE);
                                }

                                if(nounList.size() != 0) {
                                    String definition = nounList.get(0).getDefinition() + "\n\nExample: \"" + nounList.get(0).getExample() + "\".";
                                    noun.setText(definition);
                                    nounHeading.setVisibility(View.VISIBLE);
                                    noun.setVisibility(View.VISIBLE);
                                    nounSpeaker.setVisibility(View.VISIBLE);
                                }
                                else{
                                    noun.setVisibility(View.GONE);
                                    nounHeading.setVisibility(View.GONE);
                                    nounSpeaker.setVisibility(View.GONE);
                                }

                                wordList.add(example);
                                parsed = true;
                                progressDialog.dismiss();
                                // An entry with an empty word ends the listener at once, which
                                // skips the ads, the scroll view and the analytics event below.
                                if (example.getWord().isEmpty()) {
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }
                        }
                        // An empty array, or one whose every entry failed to parse, fails as
                        // an error response does.
                        if (!parsed) {
                            progressDialog.dismiss();
                            Toast.makeText(DictionaryActivity.this, "failed to retrive", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Reached only when at least one entry parsed and no parsed entry had an
                        // empty word.
                        showClickAds(2);
                        scrollView.setVisibility(View.VISIBLE);
                        sendEventAnalytics("dictionary result","completed");

                    }
                }, new Response.ErrorListener() {
            // Network and HTTP failures land here, and so do bodies that do not parse as a JSON
            // array.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Volley", error.toString());
                Toast.makeText(DictionaryActivity.this, "failed to retrive", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
        // One queue serves every search of this screen and is stopped in onDestroy.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonArrayRequest);
    }

    /**
     * Returns false for a null object instead of throwing.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }


    /**
     * Handles every view registered in listeners; a click on any other id falls through and does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case com.speechtotext.voice.typing.speak.audiototext.converter.R.id.back_arrow:
                finish();
                break;
            // Clearing the text also fires onTextChanged, which hides the cross as well.
            case R.id.cross:
                inputText.setText("");
                searchCrossBtn.setVisibility(View.GONE);
                break;
            // Both mic images open the same speech prompt in US English, and a recognized phrase
            // is expected back in onActivityResult.
            case R.id.dictionary_mic:
            case R.id.mic_dictionay_search:
                openSpeechToTextDialog("en-US");
                sendEventAnalytics("Dictionary mic", "clicked");
                break;
            case R.id.dictionary_search:
                 KeyboardUtils.hideKeyboard(inputText, this);
                getData(inputText.getText().toString(), this);
                sendEventAnalytics("Dictionary search from type", "clicked");
                break;
            // Each speaker reads whatever text its view shows, so the noun and adverb speakers
            // also read the appended example line.
            case R.id.searched_word_speaker:
                speakText(tts,searchedText.getText().toString());
                sendEventAnalytics("Dictionary searched word speaker", "clicked");
                break;
            case R.id.noun_speaker:
                speakText(tts,noun.getText().toString());
                break;
            case R.id.adverb_speaker:
                speakText(tts,adVerb.getText().toString());
                break;
            case R.id.adjective_speaker:
                speakText(tts,adjective.getText().toString());
                break;
        }
    }

    /**
     * The queue is still null if no search ran, which is why it is checked before stopping.
     */
    @Override
    protected void onDestroy() {
        tts.shutdown();
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 1 that carries data starts a lookup.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first word of the top result is looked up, because the service takes a
            // single word; for example, "hello world" searches "hello".
            String text = result.get(0);
            String[] words = text.split(" ");
             KeyboardUtils.hideKeyboard(inputText, this);
            getData(words[0], this);
        }

    }

    /**
     * Shows the cross only while the input has text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() > 0) {
            searchCrossBtn.setVisibility(View.VISIBLE);
        }
        else {
            searchCrossBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Strips spaces as they are typed so the input stays one word; for example, "ice cream"
     * becomes "icecream" with the cursor at the end. setText calls this watcher again, but that
     * second pass finds no space and stops.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String input = inputText.getText().toString();
        if(input.length() > 0){
            if(input.contains(" ")){
                showToast("Space not allowed");
                inputText.setText(inputText.getText().toString().replaceAll(" ", ""));
                inputText.setSelection(inputText.getText().length());
            }
        }
    }
}
