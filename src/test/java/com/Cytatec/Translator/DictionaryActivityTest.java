/*
 * Drives the dictionary screen under Robolectric. A typed lookup must fill the phonetic and
 * part-of-speech views, the speaker buttons must speak what is shown, a spoken phrase must start a
 * new lookup, and the cross must clear the input. The second test serves a fixed reply from a
 * local HttpServer through DictionaryActivity.baseUrl. It pins down how several definitions for
 * one part of speech are shown.
 */
package com.Cytatec.Translator;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.Cytatec.Translator.activitiesNew.DictionaryActivity;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A typed and a spoken word looked up; the word spoken; clear. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryActivityTest extends OlderScreenTestBase {

    @Test
    public void typedAndSpokenWord() throws Exception {
        DictionaryActivity a = start(DictionaryActivity.class);
        EditText input = a.findViewById(R.id.dictionary_input);
        TextView word = a.findViewById(R.id.tv_searched_text);
        input.setText("quick");
        a.findViewById(R.id.dictionary_search).performClick();
        // The lookup completes asynchronously, so the test waits for the heading to show the word
        // before reading the other views.
        idleUntil(() -> word.getText().toString().equals("quick"), 10_000);
        assertEquals("/kwɪk/", ((TextView) a.findViewById(R.id.tv_phonetic)).getText().toString());
        assertEquals("Moving fast or doing something in a short time.", ((TextView) a.findViewById(R.id.tv_adjective)).getText().toString());
        // The expected format is the definition, a blank line, then Example: with the example in
        // quotes and a closing period.
        assertEquals("At a fast rate; quickly.\n\nExample: \"come quick!\".", ((TextView) a.findViewById(R.id.tv_adVerb)).getText().toString());
        a.findViewById(R.id.searched_word_speaker).performClick();
        assertEquals("quick", spoken());

        speak(a, R.id.dictionary_mic, "en-US", "hello there");
        // Only the first word of the recognised phrase, hello, becomes the looked-up word.
        idleUntil(() -> word.getText().toString().equals("hello"), 10_000);
        // A part of speech absent from the reply is expected to hide its view rather than show old
        // text.
        assertEquals(View.GONE, a.findViewById(R.id.tv_adjective).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_noun).getVisibility());

        a.findViewById(R.id.cross).performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.cross).getVisibility());
    }

    @Test
    public void firstOfSeveralNounDefinitionsShownAndSpoken() throws Exception {
        // Two noun definitions; only the first, with its example, is expected on screen.
        byte[] body = ("[{\"word\":\"set\",\"phonetic\":\"/set/\",\"origin\":\"old\",\"meaning\":{\"noun\":["
                + "{\"definition\":\"A group of things.\",\"example\":\"a set of keys\"},"
                + "{\"definition\":\"The way a thing is placed.\",\"example\":\"the set of his jaw\"}]}}]").getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, read back through getAddress.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", ex -> { ex.sendResponseHeaders(200, body.length); ex.getResponseBody().write(body); ex.close(); });
        s.start();
        try {
            DictionaryActivity.baseUrl = "http://127.0.0.1:" + s.getAddress().getPort();
            DictionaryActivity a = start(DictionaryActivity.class);
            ((EditText) a.findViewById(R.id.dictionary_input)).setText("set");
            a.findViewById(R.id.dictionary_search).performClick();
            idleUntil(() -> ((TextView) a.findViewById(R.id.tv_searched_text)).getText().toString().equals("set"), 10_000);
            TextView noun = a.findViewById(R.id.tv_noun);
            assertEquals("A group of things.\n\nExample: \"a set of keys\".", noun.getText().toString());
            a.findViewById(R.id.noun_speaker).performClick();
            assertEquals(noun.getText().toString(), spoken());
        } finally {
            // Stops at once, so the port is released even when an assertion fails.
            s.stop(0);
        }
    }
}
