/*
 * Tests the speech-to-text screen. Tapping the language header opens the list, and picking row 2
 * closes it and shows Arabic. A mic result in ar-SA is shown in the text view. Copy puts it on the
 * clipboard, favourite stores it with the Saudi flag drawable id, and delete clears the view.
 */
package com.Cytatec.Translator;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.Cytatec.Translator.activitiesNew.SpeechToTextActivity;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A language from the list, the mic's result shown, copy, favourite, delete. */
@RunWith(RobolectricTestRunner.class)
public class SpeechToTextActivityTest extends OlderScreenTestBase {

    @Test
    public void pickLanguageSpeakCopyFavouriteDelete() throws Exception {
        SpeechToTextActivity a = start(SpeechToTextActivity.class);
        View list = a.findViewById(R.id.langsList);
        // This tap is expected to show langsList. Picking a row hides it again.
        a.findViewById(R.id.constraintLayout7).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        // row runs frames first, so the language list's third row is bound before it is clicked.
        row(a.findViewById(R.id.recycleView), 2).performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("Arabic", ((TextView) a.findViewById(R.id.speechToTextLang)).getText().toString());

        speak(a, R.id.speakerSpeechToText, "ar-SA", "marhaba");
        TextView spoken = a.findViewById(R.id.spokenText);
        assertEquals("marhaba", spoken.getText().toString());
        a.findViewById(R.id.copy).performClick();
        assertEquals("marhaba", clipboardText());
        a.findViewById(R.id.favourite).performClick();
        // The query joins the stored flag id and text with a space, so both columns are checked at
        // once against R.drawable.saudia followed by " marhaba".
        idleUntil(() -> rows("SELECT outputFlagId || ' ' || outputText FROM favourite_table").equals(List.of(R.drawable.saudia + " marhaba")), 5_000);
        a.findViewById(R.id.delete).performClick();
        assertEquals("", spoken.getText().toString());
    }
}
