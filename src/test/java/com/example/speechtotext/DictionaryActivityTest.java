/*
 * Drives the dictionary screen end to end. A typed or spoken word is looked up through the
 * StandInServer, and the reply becomes one tab and one page per part of speech; the speaker reads
 * a definition aloud, and clear resets the screen. The other tests check the refusals shown as
 * toasts (a sentence, an unknown word, an empty field, spaces) and that a failed request hides the
 * progress bar.
 */
package com.example.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.example.hindienglishtranslatorkeyboardnew.tts.TextToSpeak;
import com.example.speechtotext.Activities.DictionaryActivity;
import com.example.speechtotext.Activities.DictionaryService;
import com.google.android.material.tabs.TabLayout;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Locale;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;

/** The dictionary screen. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryActivityTest extends AppTestBase {

    private static DictionaryActivity lookUp(String word) {
        // A fresh screen on every call; the lookup after the click runs asynchronously, so callers
        // wait with idleUntil.
        DictionaryActivity a = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.search_bar_edit_text)).setText(word);
        a.findViewById(R.id.search_bar_hint_icon).performClick();
        return a;
    }

    @Test
    public void typedWordGivesATabAndPagePerPartOfSpeechSpokenAndCleared() throws Exception {
        DictionaryActivity a = lookUp("hello");
        TabLayout tabs = a.findViewById(R.id.Tablayout);
        // Waits for the reply to come back to the main thread and fill the tabs; "hello" gives
        // three, EXCLAMATION first and VERB last.
        idleUntil(() -> tabs.getTabCount() == 3, 10_000);
        assertEquals("EXCLAMATION", tabs.getTabAt(0).getText().toString());
        assertEquals("VERB", tabs.getTabAt(2).getText().toString());
        TextView first = a.findViewById(R.id.TxvVerb);
        // The first page exists only once the pager has laid it out, so its text needs a second
        // wait; first is captured once, so if it is null the wait times out.
        idleUntil(() -> first != null && first.getText().length() > 0, 5_000);
        assertEquals("Used as a greeting or to begin a conversation.", first.getText().toString());

        a.findViewById(R.id.imgVerbSpeaker).performClick();
        // The engine is a private field of TextToSpeak, read by reflection so its shadow can
        // report the last spoken text and the locale.
        Field tts = TextToSpeak.class.getDeclaredField("tts");
        tts.setAccessible(true);
        TextToSpeech engine = (TextToSpeech) tts.get(DictionaryActivity.Companion.getTextToSpeakDic());
        assertEquals("Used as a greeting or to begin a conversation.", shadowOf(engine).getLastSpokenText());
        assertEquals(Locale.ENGLISH, shadowOf(engine).getCurrentLanguage());

        tabs.getTabAt(1).select();
        TextView noun = a.findViewById(R.id.TxvNoun);
        // The view is looked up again on each turn because the noun page may only be created after
        // the tab change; noun holds whatever was found before that.
        idleUntil(() -> a.findViewById(R.id.TxvNoun) != null
                && ((TextView) a.findViewById(R.id.TxvNoun)).getText().length() > 0, 5_000);
        assertEquals("An utterance of the word hello; a greeting.", ((TextView) a.findViewById(R.id.TxvNoun)).getText().toString());

        a.findViewById(R.id.clear).performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.search_bar_edit_text)).getText().toString());
        // After clear, the tabs are hidden and the empty-state image is shown again.
        assertEquals(View.GONE, tabs.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bg_dictionary_img).getVisibility());
    }

    @Test
    public void spokenWordIsLookedUpAndASentenceIsRefused() {
        DictionaryActivity a = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.Tablayout);
        // The mic asks for the device's default language as a language tag.
        speak(a, R.id.DictionaryMic, Locale.getDefault().toLanguageTag(), "run");
        idleUntil(() -> tabs.getTabCount() == 2, 10_000);
        assertEquals("run", ((EditText) a.findViewById(R.id.search_bar_edit_text)).getText().toString());

        speak(a, R.id.DictionaryMic, Locale.getDefault().toLanguageTag(), "good morning");
        // A two-word result is refused without a lookup.
        assertEquals("Avoid Sentences and Long Text!!!", ShadowToast.getTextOfLatestToast());
        long end = System.currentTimeMillis() + 1_500;
        // Idles for 1.5 s of real time, then checks that no later toast replaced the refusal,
        // which means "good morning" was never looked up.
        idleUntil(() -> System.currentTimeMillis() > end, 5_000);
        assertEquals("Avoid Sentences and Long Text!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownWordEmptyFieldAndSpacesAreRefused() {
        DictionaryActivity a = lookUp("zzzz");
        // The unknown word reaches the server, and the reply arrives as this toast.
        idleUntil(() -> "No word found!".equals(ShadowToast.getTextOfLatestToast()), 10_000);

        EditText field = a.findViewById(R.id.search_bar_edit_text);
        field.setText("");
        a.findViewById(R.id.search_bar_hint_icon).performClick();
        assertEquals("No Text Entered!", ShadowToast.getTextOfLatestToast());

        // The trailing space is caught as the text changes: the toast appears and the field drops
        // the space, leaving "quick".
        field.setText("quick ");
        assertEquals("Spaces Not Allowed", ShadowToast.getTextOfLatestToast());
        assertEquals("quick", field.getText().toString());
    }

    @Test
    public void failedRequestStopsTheWaitWithAMessage() throws Exception {
        // With no host exempt and no open connection left, loopback too goes to the test JVM's
        // closed proxy port: the request fails.
        System.setProperty("http.nonProxyHosts", "");
        // The Retrofit service is a dynamic proxy whose invocation handler is an inner object; its
        // this$0 field leads back to the Retrofit instance and so to its OkHttpClient.
        Object client = Proxy.getInvocationHandler(DictionaryService.INSTANCE.getDictionaryInstance());
        Field retrofit = client.getClass().getDeclaredField("this$0");
        retrofit.setAccessible(true);
        ((OkHttpClient) ((Retrofit) retrofit.get(client)).callFactory()).connectionPool().evictAll();
        try {
            DictionaryActivity a = lookUp("hello");
            idleUntil(() -> "No word found!".equals(ShadowToast.getTextOfLatestToast()), 10_000);
            // The progress bar must be hidden on failure as well as on success.
            assertEquals(View.GONE, a.findViewById(R.id.indeterminateBar).getVisibility());
        } finally {
            // Restored in finally so later tests in this JVM reach the server again.
            System.clearProperty("http.nonProxyHosts");
        }
    }
}
