/*
 * Feeds speech through the mic button of the speak-and-translate tab and checks the result: a card
 * in the RecyclerView with the spoken text and its translation, a history row, and the card's
 * speak, copy, favourite and delete buttons. Translations come back as "[af-ZA] <text>", af-ZA
 * being the tab's target language. History rows read "source|translation|flag", and the flag
 * becomes 1 once the card is favourited. Cards and rows are written asynchronously, so each step
 * waits with idleUntil before it asserts.
 */
package com.example.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.speechtotext.Activities.MainActivity;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The speak & translate tab. */
@RunWith(RobolectricTestRunner.class)
public class SpeakAndTranslateFragmentTest extends AppTestBase {

    @Test
    public void spokenTextBecomesATranslatedCardWithItsActions() {
        MainActivity a = mainOnTab(R.id.speakAndTranslateFragment);
        RecyclerView cards = a.findViewById(R.id.RV1);
        speak(a, R.id.mic_SpeakAndTranslateFrag, "en-GB", "thank you");
        idleUntil(() -> cards.getChildCount() == 1, 10_000);
        View card = cards.getChildAt(0);
        assertEquals("thank you", ((TextView) card.findViewById(R.id.TextCardView1)).getText().toString());
        assertEquals("[af-ZA] thank you", ((TextView) card.findViewById(R.id.TextCardView2)).getText().toString());
        // The history row is written apart from the card, so it needs its own wait even after the
        // card is shown.
        idleUntil(() -> historyRows().size() == 1, 5_000);
        assertEquals(List.of("thank you|[af-ZA] thank you|0"), historyRows());

        card.findViewById(R.id.tts_speakToTranslate).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("[af-ZA] thank you", shadowOf(tts).getLastSpokenText());
        // Speaking a card uses the locale of the target language, not the spoken one.
        assertEquals(Locale.forLanguageTag("af-ZA"), shadowOf(tts).getCurrentLanguage());

        card.findViewById(R.id.copy_text_RV).performClick();
        // Copy joins the spoken text and its translation with a newline.
        assertEquals("thank you\n[af-ZA] thank you", clipboardText());
        card.findViewById(R.id.Fav_icon_RV).performClick();
        idleUntil(() -> historyRows().get(0).endsWith("|1"), 5_000);
        card.findViewById(R.id.delete_icon_RV).performClick();
        idleUntil(() -> cards.getChildCount() == 0, 5_000);
        // Once the last card is deleted the list is empty and the placeholder view is shown again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.PH_SpeakToTranslate).getVisibility());
    }

    @Test
    public void favouriteOfAnOlderCardMarksThatCardsRow() {
        MainActivity a = mainOnTab(R.id.speakAndTranslateFragment);
        RecyclerView cards = a.findViewById(R.id.RV1);
        speak(a, R.id.mic_SpeakAndTranslateFrag, "en-GB", "thank you");
        idleUntil(() -> historyRows().size() == 1, 10_000);
        speak(a, R.id.mic_SpeakAndTranslateFrag, "en-GB", "good night");
        idleUntil(() -> cards.getAdapter().getItemCount() == 2 && historyRows().size() == 2, 10_000);
        // Position 0 is the older card, "thank you"; scrolling there first makes sure its view
        // holder is laid out.
        cards.scrollToPosition(0);
        idleUntil(() -> cards.findViewHolderForAdapterPosition(0) != null, 5_000);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Fav_icon_RV).performClick();
        idleUntil(() -> historyRows().get(0).endsWith("|1"), 5_000);
        assertEquals(List.of("thank you|[af-ZA] thank you|1", "good night|[af-ZA] good night|0"), historyRows());
    }

    @Test
    public void closingTheScreenDuringATranslationDoesNotCrash() {
        List<Throwable> crashes = crashes();
        ActivityController<MainActivity> c = mainControllerOnTab(R.id.speakAndTranslateFragment);
        hear(c.get(), R.id.mic_SpeakAndTranslateFrag, "thank you");
        c.pause().stop().destroy();
        // Idling for 1.5 s of wall time gives the translation answer time to arrive after the
        // destroy.
        long end = System.currentTimeMillis() + 1_500;
        idleUntil(() -> System.currentTimeMillis() > end, 5_000);
        assertEquals(List.of(), crashes);
    }
}
