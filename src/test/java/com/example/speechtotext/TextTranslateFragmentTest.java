/*
 * Checks the text translate tab: typed text is sent with the translate button and the result is
 * shown in TxvTextTranslate, saved as a history row "source|translation|flag", and then
 * favourited, copied and cleared. Further tests cover swapping languages, a repeated translation,
 * an empty field and closing the screen mid-request. Results come back as "[<target>] <text>",
 * with af-ZA as the starting target.
 */
package com.example.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import com.example.speechtotext.Activities.MainActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The text translate tab. */
@RunWith(RobolectricTestRunner.class)
public class TextTranslateFragmentTest extends AppTestBase {

    /**
     * Clears the output before clicking so the wait sees only the new result; a result left from
     * an earlier call would end the wait at once and return stale text. Returns the translation
     * that is shown.
     */
    private static String translate(MainActivity a, String input) {
        ((EditText) a.findViewById(R.id.EdtTxtTextTranslateFrag)).setText(input);
        TextView out = a.findViewById(R.id.TxvTextTranslate);
        out.setText("");
        a.findViewById(R.id.TextTranslateBtn).performClick();
        idleUntil(() -> out.getText().length() > 0, 10_000);
        return out.getText().toString();
    }

    @Test
    public void translatesSavesToHistoryTogglesFavouriteCopiesAndDeletes() {
        MainActivity a = mainOnTab(R.id.textTranslateFragment);
        assertEquals("[af-ZA] hello", translate(a, "hello"));
        idleUntil(() -> historyRows().size() == 1, 5_000);
        assertEquals(List.of("hello|[af-ZA] hello|0"), historyRows());

        a.findViewById(R.id.fav_icon).performClick();
        idleUntil(() -> historyRows().get(0).endsWith("|1"), 5_000);
        // Advances the main looper by a second so tasks left pending by the favourite click have
        // run before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Added to Favourites", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.copy_texttranslate).performClick();
        assertEquals("[af-ZA] hello", clipboardText());
        a.findViewById(R.id.delete_icon).performClick();
        // Delete clears the shown result at once, so no wait is needed.
        assertEquals("", ((TextView) a.findViewById(R.id.TxvTextTranslate)).getText().toString());
    }

    @Test
    public void swapExchangesTheLanguages() {
        MainActivity a = mainOnTab(R.id.textTranslateFragment);
        a.findViewById(R.id.TxttranslateSwapIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the swap the target is en-GB, so the result carries that tag.
        assertEquals("[en-GB] hallo", translate(a, "hallo"));
    }

    @Test
    public void sameTranslationTwiceKeepsOneHistoryRow() {
        MainActivity a = mainOnTab(R.id.textTranslateFragment);
        translate(a, "good night");
        translate(a, "good night");
        translate(a, "thanks");
        // Waiting for "thanks" as the second row shows that all three saves are done; the repeated
        // "good night" added no row of its own.
        idleUntil(() -> historyRows().size() == 2 && historyRows().get(1).startsWith("thanks"), 5_000);
        assertEquals(List.of("good night|[af-ZA] good night|0", "thanks|[af-ZA] thanks|0"), historyRows());
    }

    @Test
    public void closingTheScreenDuringATranslationDoesNotCrash() {
        List<Throwable> crashes = crashes();
        ActivityController<MainActivity> c = mainControllerOnTab(R.id.textTranslateFragment);
        ((EditText) c.get().findViewById(R.id.EdtTxtTextTranslateFrag)).setText("hello");
        c.get().findViewById(R.id.TextTranslateBtn).performClick();
        // Destroying right after the click lets the translation answer reach a destroyed screen
        // during the 1.5 s idle that follows.
        c.pause().stop().destroy();
        long end = System.currentTimeMillis() + 1_500;
        idleUntil(() -> System.currentTimeMillis() > end, 5_000);
        assertEquals(List.of(), crashes);
    }

    @Test
    public void closingTheScreenWhileItsAdIsAskedForDoesNotCrash() {
        ActivityController<MainActivity> c = mainControllerOnTab(R.id.textTranslateFragment);
        ((EditText) c.get().findViewById(R.id.EdtTxtTextTranslateFrag)).setText("hello");
        TextView out = c.get().findViewById(R.id.TxvTextTranslate);
        c.get().findViewById(R.id.TextTranslateBtn).performClick();
        // The result comes in and asks for the ad; the screen closes before the ad's answer.
        stepUntil(() -> out.getText().length() > 0, 10_000);
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isDestroyed());
    }

    @Test
    public void emptyFieldTranslatesNothing() {
        MainActivity a = mainOnTab(R.id.textTranslateFragment);
        a.findViewById(R.id.TextTranslateBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No Text available to Translate", ShadowToast.getTextOfLatestToast());
        // An empty field sends nothing, so no history row is written.
        assertEquals(List.of(), historyRows());
    }
}
