/*
 * Tests the conversation screen. A typed text with the translate button, and a spoken text with
 * the right mic, each add a row. The row shows the source text and a translation in the form
 * "[target code] text", which is also spoken. The first test then opens a row's actions, copies,
 * favourites, edits through a dialog, and leaves, expecting the history table to hold every row's
 * translation. The second checks that a typed entry after a right-mic entry goes the other way.
 */
package com.Cytatec.Translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.Cytatec.Translator.activitiesNew.speakAndTranslate.SpeakAndTranslateActivity;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Typed and spoken text become conversation rows; a row's copy, edit and favourite; history on leave. */
@RunWith(RobolectricTestRunner.class)
public class SpeakAndTranslateActivityTest extends OlderScreenTestBase {

    @Test
    public void conversationRowsAndHistory() throws Exception {
        SpeakAndTranslateActivity a = start(SpeakAndTranslateActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        ((EditText) a.findViewById(R.id.inputText)).setText("hello");
        a.findViewById(R.id.translate_btn).performClick();
        // The row is added asynchronously, so the test waits up to 5 s for the count to reach 1.
        idleUntil(() -> rv.getAdapter().getItemCount() == 1, 5_000);

        // Speech in af-ZA on the right mic gives a row whose grey text is what was said and whose
        // blue text is its en-US translation.
        speak(a, R.id.right_mic, "af-ZA", "goeie more");
        idleUntil(() -> rv.getAdapter().getItemCount() == 2, 5_000);
        View second = row(rv, 1);
        assertEquals("goeie more", ((TextView) second.findViewById(R.id.grey_conv_text)).getText().toString());
        assertEquals("[en-US] goeie more", ((TextView) second.findViewById(R.id.blue_conv_text)).getText().toString());
        assertEquals("[en-US] goeie more", spoken());

        // The drop-down is expected to make linearLayout2 visible, which holds the row's copy,
        // edit and favourite actions.
        second.findViewById(R.id.conv_drop_down).performClick();
        assertEquals(View.VISIBLE, second.findViewById(R.id.linearLayout2).getVisibility());
        second.findViewById(R.id.copy).performClick();
        assertEquals("[en-US] goeie more", clipboardText());
        second.findViewById(R.id.favourite).performClick();
        // The favourite insert runs off the click, so the table is polled until it holds exactly
        // that one translation.
        idleUntil(() -> rows("SELECT outputText FROM favourite_table").equals(List.of("[en-US] goeie more")), 5_000);

        // Editing the first row to "hi" is expected to translate it again into af-ZA, giving
        // "[af-ZA] hi".
        row(rv, 0).findViewById(R.id.edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_dialog_text)).setText("hi");
        edit.findViewById(R.id.edit_dialog_done).performClick();
        idleUntil(() -> ((TextView) row(rv, 0).findViewById(R.id.blue_conv_text)).getText().toString().equals("[af-ZA] hi"), 5_000);

        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Leaving writes the history. The list order expects the edited first row before the
        // spoken one.
        idleUntil(() -> rows("SELECT outputText FROM history_table").equals(List.of("[af-ZA] hi", "[en-US] goeie more")), 5_000);
    }

    @Test
    public void typedTextAfterRightMicGoesLeftToRight() throws Exception {
        SpeakAndTranslateActivity a = start(SpeakAndTranslateActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        // The right mic is used first, so the typed row that follows is expected to translate from
        // en-US to af-ZA.
        speak(a, R.id.right_mic, "af-ZA", "goeie more");
        idleUntil(() -> rv.getAdapter().getItemCount() == 1, 5_000);
        ((EditText) a.findViewById(R.id.inputText)).setText("hello");
        a.findViewById(R.id.translate_btn).performClick();
        idleUntil(() -> rv.getAdapter().getItemCount() == 2, 5_000);
        // Index 1 is the typed row added second. Its codes are joined as "input > output".
        assertEquals("en-US > af-ZA", a.getConversationList().get(1).getInputLangCode() + " > " + a.getConversationList().get(1).getOutputLangCode());
    }
}
