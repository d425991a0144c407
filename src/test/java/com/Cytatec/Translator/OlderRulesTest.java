package com.Cytatec.Translator;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.Cytatec.Translator.activitiesNew.DictionaryActivity;
import com.Cytatec.Translator.activitiesNew.SpeechToTextActivity;
import com.Cytatec.Translator.activitiesNew.TextTranslatorActivity;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the older screens' jobs rest on: empty text, spaces, an unknown word. */
@RunWith(RobolectricTestRunner.class)
public class OlderRulesTest extends OlderScreenTestBase {

    @Test
    public void emptyTextIsNotTranslated() throws Exception {
        TextTranslatorActivity a = start(TextTranslatorActivity.class);
        a.findViewById(R.id.translateBtn).performClick();
        assertEquals("please enter some text", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals("", ((TextView) a.findViewById(R.id.outputTextTranslator)).getText().toString());
    }

    @Test
    public void emptyTextIsNotSavedAsFavourite() throws Exception {
        SpeechToTextActivity a = start(SpeechToTextActivity.class);
        a.findViewById(R.id.favourite).performClick();
        assertEquals("please enter some text", ShadowToast.getTextOfLatestToast());
        frames();
        assertEquals(List.of(), rows("SELECT outputText FROM favourite_table"));
    }

    @Test
    public void spacesAreRemovedFromTheWord() throws Exception {
        DictionaryActivity a = start(DictionaryActivity.class);
        EditText input = a.findViewById(R.id.dictionary_input);
        input.setText("quick fox");
        assertEquals("quickfox", input.getText().toString());
        assertEquals("Space not allowed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownWordShowsNoResult() throws Exception {
        DictionaryActivity a = start(DictionaryActivity.class);
        ((EditText) a.findViewById(R.id.dictionary_input)).setText("zzzz");
        a.findViewById(R.id.dictionary_search).performClick();
        idleUntil(() -> "failed to retrive".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertEquals(View.GONE, a.findViewById(R.id.scrollView).getVisibility());
    }
}
