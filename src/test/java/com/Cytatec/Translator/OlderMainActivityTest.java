/*
 * Drives the older MainActivity under Robolectric by clicking its views and feeding speech results
 * through the shadows. It then checks the text box, the clipboard, the intents the screen started,
 * its dialogs and the static language code. Each test launches its own screen. nextStarted hands
 * back the started intents one at a time, so every intent the screen starts has to be taken off
 * before the one an assertion wants. The opening permission request is one of these. The helpers
 * at the end find a spinner position by its item text, tap a popup menu item by its title, and
 * walk the view tree for a list or for a shown text.
 */
package com.Cytatec.Translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.Cytatec.Translator.activities.MainActivity;
import com.Cytatec.Translator.activitiesNew.AboutActivity;
import com.example.speechtotext.AppTestBase;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** The older main dictation screen, started by explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class OlderMainActivityTest extends AppTestBase {
    /**
     * The application context is used to build the intents, read string resources and get the
     * clipboard and connectivity services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void dictationCopyDeleteShareMenuAndBack() throws Exception {
        MainActivity a = (MainActivity) launch(new Intent(app, MainActivity.class)).get();
        Spinner spinner = a.findViewById(R.id.SpinnerLan);
        EditText text = a.findViewById(R.id.ContentText);
        CheckBox auto = a.findViewById(R.id.CheckAutoStt);
        // Launching asks for permissions first. Taking that intent off here means the next
        // nextStarted returns the recognizer intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());

        // one-shot: the spinner's language goes to the recognizer, each result is appended
        spinner.setSelection(position(spinner, app.getString(R.string.english_uk_name)));
        // The condition is already true and the limit is zero, so the call is made only for the
        // pending work idleUntil runs, letting the spinner's selection settle before the mic is
        // tapped.
        idleUntil(() -> true, 0);
        // Two rounds: each mic click starts one recognizer intent, which is answered with one
        // result. The results are expected joined by a space, "hello world good morning", and the
        // box is trimmed because its outer spacing is not checked.
        for (String said : new String[] {"hello world", "good morning"}) {
            a.findViewById(R.id.SpeakButton).performClick();
            Intent rec = nextStarted();
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, rec.getAction());
            // The English UK entry of the spinner is expected to give the language tag en-GB.
            assertEquals("en-GB", rec.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
            shadowOf(a).receiveResult(rec, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(said))));
        }
        assertEquals("hello world good morning", text.getText().toString().trim());

        // continuous: checked, the recognizer listens in the spinner's language and its results are appended
        auto.performClick();
        idleUntil(() -> true, 0);
        // Checking the box makes the screen create a SpeechRecognizer. The latest one created is
        // the one whose intent and listener are checked here.
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals("en-GB", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("see you")));
        // triggerOnResults calls the screen's listener directly. "see you" is expected after the
        // one-shot text, giving "hello world good morning see you".
        recognizer.triggerOnResults(results);
        assertEquals("hello world good morning see you", text.getText().toString().trim());

        // copy, share, delete; then on the empty box "No text found"
        a.findViewById(R.id.btn_copy).performClick();
        // Copying also leaves the continuous box unchecked, which this line asserts.
        assertFalse(auto.isChecked());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        a.findViewById(R.id.btn_share).performClick();
        // Share starts a chooser, and the wrapped intent in EXTRA_INTENT carries the box's text.
        Intent shared = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text.getText().toString(), shared.getStringExtra(Intent.EXTRA_TEXT));
        a.findViewById(R.id.btn_delete).performClick();
        assertEquals("", text.getText().toString());
        // With the box now empty, each of the three buttons must show "No text found" and start
        // nothing. The shows helper searches the decor view for a visible TextView with that text.
        for (int button : new int[] {R.id.btn_copy, R.id.btn_share, R.id.btn_delete}) {
            a.findViewById(button).performClick();
            idleUntil(() -> true, 0);
            assertTrue(shows(a.getWindow().getDecorView(), "No text found"));
            assertNull(nextStarted());
        }

        // offline: continuous dictation is refused
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // There is no active network info now, so this click must not leave the box checked.
        auto.performClick();
        assertFalse(auto.isChecked());

        // menu: about, rate (store page), share
        menu(a, "About");
        // Each menu item starts one intent, read straight after its tap.
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
        menu(a, "Rate Us");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true, 0);
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
        menu(a, "Share");
        Intent shareApp = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.share_message), shareApp.getStringExtra(Intent.EXTRA_TEXT));

        // back: the rate dialog; NO closes the screen
        a.onBackPressed();
        // Back shows a dialog titled "Rate Us". Its negative button must leave the activity
        // finishing.
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate Us", shadowOf(rate).getTitle().toString());
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> true, 0);
        assertTrue(a.isFinishing());
    }

    /** Every language of the spinner maps to a code of its own (getLangCode has a branch per name). */
    @Test
    public void everySpinnerLanguageHasItsOwnCode() throws Exception {
        MainActivity a = (MainActivity) launch(new Intent(app, MainActivity.class)).get();
        Spinner spinner = a.findViewById(R.id.SpinnerLan);
        // If two spinner names shared a code, the set would end up smaller than the item count and
        // the assertion would fail.
        Set<String> codes = new HashSet<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            spinner.setSelection(i);
            idleUntil(() -> true, 0);
            // inputLanguageCode is static on MainActivity, so it is read after each selection has
            // been let run.
            codes.add(MainActivity.inputLanguageCode);
        }
        assertEquals(spinner.getCount(), codes.size());
        // One concrete mapping: the Hindi entry gives hi-IN.
        spinner.setSelection(position(spinner, app.getString(R.string.hindi_name)));
        idleUntil(() -> true, 0);
        assertEquals("hi-IN", MainActivity.inputLanguageCode);
    }

    /** Every third result tries an interstitial (here no fill): no other screen opens over this one. */
    @Test
    public void theAdAfterEveryThirdResultOpensNoScreen() throws Exception {
        MainActivity a = (MainActivity) launch(new Intent(app, MainActivity.class)).get();
        // Discards the permission request so that later nextStarted calls only see what the
        // results start.
        nextStarted();
        // Three results are given. After each one, the third included, no intent may be left
        // started, so the attempted ad opens no screen over this one.
        for (String said : new String[] {"one", "two", "three"}) {
            a.findViewById(R.id.SpeakButton).performClick();
            shadowOf(a).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(said))));
            idleUntil(() -> true, 0);
            // The condition runs after the idle, so work posted by the result has had its turn.
            assertNull(nextStarted());
        }
    }

    /** A result that arrives after the auto box was unchecked does not start listening again. */
    @Test
    public void uncheckedContinuousDictationDoesNotListenAgain() throws Exception {
        MainActivity a = (MainActivity) launch(new Intent(app, MainActivity.class)).get();
        CheckBox auto = a.findViewById(R.id.CheckAutoStt);
        // The box is checked and then unchecked, with pending work run after each click, before
        // the late result arrives.
        auto.performClick();
        idleUntil(() -> true, 0);
        auto.performClick();
        idleUntil(() -> true, 0);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("see you")));
        // The result reaches the listener of the latest recognizer, which is the one created when
        // the box was checked.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        // a startListening call would post its start to the main looper
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The screen's 30 s timer stops with the screen. */
    @Test
    public void theTimerStopsWhenTheScreenIsDestroyed() throws Exception {
        // launch returns the controller, so the test can drive the screen to destroy itself.
        ActivityController<?> c = launch(new Intent(app, MainActivity.class));
        c.pause().stop().destroy();
        // 61 s of idling would let a 30 s timer fire twice. After destroy, the assertion expects
        // no log entry under the tag run123123.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(ShadowLog.getLogsForTag("run123123").isEmpty());
    }

    /**
     * Does a linear scan with equals, so the items must be the same strings as the resources. A
     * name that is missing fails the test with that name as the message.
     */
    private static int position(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) if (name.equals(spinner.getItemAtPosition(i))) return i;
        throw new AssertionError(name);
    }

    /** Opens the menu button's popup and taps the item with this title. */
    private void menu(Activity a, String title) {
        // The menu button shows a PopupWindow. The latest popup known to the application's shadow
        // is the one searched for its list.
        a.findViewById(R.id.menu_button).performClick();
        idleUntil(() -> true, 0);
        ListView list = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(list.getAdapter().getItem(i).toString())) {
                // A null view is passed, with both position and id set to i. Pending work is run
                // before returning, so the item's effect is in place.
                list.performItemClick(null, i, i);
                idleUntil(() -> true, 0);
                return;
            }
        }
        // No item had this title, so the test fails with the title as the message.
        throw new AssertionError(title);
    }

    /**
     * Searches depth first and returns the first ListView met. It returns null when the tree holds
     * none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /**
     * Matches only a TextView that is shown, meaning it and its ancestors are visible and
     * attached, and whose text equals s exactly. contentEquals compares the CharSequence content,
     * so spans do not matter.
     */
    private static boolean shows(View v, String s) {
        if (v instanceof TextView && v.isShown() && s.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
        }
        return false;
    }
}
