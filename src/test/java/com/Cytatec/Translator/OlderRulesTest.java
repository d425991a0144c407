/*
 * Checks the edge rules of the older screens. Empty input is refused with a toast, and nothing is
 * translated, stored or copied. The dictation fragment's continuous mode follows its spinner and
 * box. The dictionary input drops spaces, and an unknown word hides the result view. Screens come
 * from the base class's start, which empties the tables first and destroys the screens afterwards,
 * so table queries see only this test's rows.
 */
package com.Cytatec.Translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.Cytatec.Translator.activitiesNew.DictionaryActivity;
import com.Cytatec.Translator.activitiesNew.SpeechToTextActivity;
import com.Cytatec.Translator.activitiesNew.TextTranslatorActivity;
import com.Cytatec.Translator.fragments.SpeakToTextFragment;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

/** The rules the older screens' jobs rest on: empty text, spaces, an unknown word. */
@RunWith(RobolectricTestRunner.class)
public class OlderRulesTest extends OlderScreenTestBase {

    @Test
    public void emptyTextIsNotTranslated() throws Exception {
        TextTranslatorActivity a = start(TextTranslatorActivity.class);
        a.findViewById(R.id.translateBtn).performClick();
        assertEquals("please enter some text", ShadowToast.getTextOfLatestToast());
        // A null latest dialog means the refused click opened no progress or result dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals("", ((TextView) a.findViewById(R.id.outputTextTranslator)).getText().toString());
    }

    @Test
    public void emptyTextIsNotSavedAsFavourite() throws Exception {
        SpeechToTextActivity a = start(SpeechToTextActivity.class);
        a.findViewById(R.id.favourite).performClick();
        assertEquals("please enter some text", ShadowToast.getTextOfLatestToast());
        // Any posted database write gets half a second to run, so the empty list shows nothing was
        // inserted rather than not yet written.
        frames();
        assertEquals(List.of(), rows("SELECT outputText FROM favourite_table"));
    }

    /** The dictation fragment (hosted by no screen of the app): copy with the box empty says so. */
    @Test
    public void emptyDictationIsNotCopied() throws Exception {
        View v = dictationFragment();
        v.findViewById(R.id.btn_copy).performClick();
        frames();
        // The message is in a Material Snackbar, whose text view is found from the root view by
        // the library's snackbar_text id.
        TextView shown = v.getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("No text found", shown.getText().toString());
    }

    /** The dictation fragment's continuous mode listens in the chosen language, and stops when unchecked. */
    @Test
    public void continuousDictationFollowsTheSpinnerAndTheBox() throws Exception {
        View v = dictationFragment();
        ((Spinner) v.findViewById(R.id.SpinnerLan)).setSelection(1);
        // The selection listener runs during these frames. Position 1 is expected to give the
        // arabic_qatar_code resource, which is compared as a resource, not as a literal.
        frames();
        CheckBox auto = v.findViewById(R.id.CheckAutoStt);
        auto.performClick();
        frames();
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.arabic_qatar_code),
                recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Unchecking comes before the result, so the result arrives at a listener whose box is
        // off.
        auto.performClick();
        frames();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("see you")));
        recognizer.triggerOnResults(results);
        // a startListening call would post its start to the main looper
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Builds a plain AppCompatActivity and adds the fragment to its content container. commitNow
     * makes the fragment's view exist before frames runs its layout. requireView throws if the
     * fragment has no view.
     */
    private static View dictationFragment() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SpeakToTextFragment f = new SpeakToTextFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        frames();
        return f.requireView();
    }

    @Test
    public void spacesAreRemovedFromTheWord() throws Exception {
        DictionaryActivity a = start(DictionaryActivity.class);
        EditText input = a.findViewById(R.id.dictionary_input);
        // The input's text watcher is expected to strip the space at once and toast, so the read
        // after setText already shows "quickfox".
        input.setText("quick fox");
        assertEquals("quickfox", input.getText().toString());
        assertEquals("Space not allowed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownWordShowsNoResult() throws Exception {
        DictionaryActivity a = start(DictionaryActivity.class);
        ((EditText) a.findViewById(R.id.dictionary_input)).setText("zzzz");
        a.findViewById(R.id.dictionary_search).performClick();
        // The lookup finishes asynchronously. The test waits up to 10 s for the failure toast,
        // then expects the result scroll view gone.
        idleUntil(() -> "failed to retrive".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertEquals(View.GONE, a.findViewById(R.id.scrollView).getVisibility());
    }
}
