/*
 * Tests the text translator screen. A typed text and a mic result are each translated to af-ZA in
 * the form "[af-ZA] text", shown and spoken. Copy, favourite and delete are then checked, and
 * text-to-speech must be shut down when the screen is destroyed.
 */
package com.Cytatec.Translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;
import com.Cytatec.Translator.activitiesNew.TextTranslatorActivity;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Typed and spoken text translated, shown and spoken; copy, favourite, delete. */
@RunWith(RobolectricTestRunner.class)
public class TextTranslatorActivityTest extends OlderScreenTestBase {

    @Test
    public void translateSpeakCopyFavouriteDelete() throws Exception {
        TextTranslatorActivity a = start(TextTranslatorActivity.class);
        EditText input = a.findViewById(R.id.inputTextTranslator);
        TextView output = a.findViewById(R.id.outputTextTranslator);
        input.setText("hello");
        a.findViewById(R.id.translateBtn).performClick();
        // The translation arrives asynchronously, so the test waits up to 5 s for the output
        // before checking what text-to-speech last spoke.
        idleUntil(() -> output.getText().toString().equals("[af-ZA] hello"), 5_000);
        assertEquals("[af-ZA] hello", spoken());

        // The mic result replaces the input and is translated again. The test waits for the new
        // output, then checks the input text.
        speak(a, R.id.micTextTranslator, "en-US", "good night");
        idleUntil(() -> output.getText().toString().equals("[af-ZA] good night"), 5_000);
        assertEquals("good night", input.getText().toString());

        a.findViewById(R.id.copy).performClick();
        assertEquals("[af-ZA] good night", clipboardText());
        a.findViewById(R.id.favourite).performClick();
        // The favourite row stores both sides. They are concatenated in SQL as "input > output"
        // and compared as one string.
        idleUntil(() -> rows("SELECT inputText || ' > ' || outputText FROM favourite_table").equals(List.of("good night > [af-ZA] good night")), 5_000);
        a.findViewById(R.id.delete).performClick();
        // The two texts are joined, so the check passes only when both the input and the output
        // are empty.
        assertEquals("", input.getText().toString() + output.getText());
    }

    @Test
    public void speechEngineShutDownWhenClosed() throws Exception {
        // launch is used rather than start, so the base class's closeScreens does not destroy this
        // screen a second time.
        ActivityController<TextTranslatorActivity> c = launch(new Intent(RuntimeEnvironment.getApplication(), TextTranslatorActivity.class));
        // The engine is taken before destroy, so its shadow can still be asked whether it was shut
        // down.
        TextToSpeech tts = c.get().getTts();
        c.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }
}
