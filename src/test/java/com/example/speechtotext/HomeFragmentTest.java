/*
 * Tests the speech-to-text tab. A recognizer result fills the text view, copy puts it on the
 * clipboard and delete clears it. Choosing a language in the spinner changes the tag the mic asks
 * for and clears the text. Empty text is refused with toasts, and destroying the screen just after
 * a result arrives, before its posted work runs, must not fail.
 */
package com.example.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import com.example.speechtotext.Activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The speech to text tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTestBase {

    @Test
    public void spokenTextIsShownCopiedAndDeleted() {
        MainActivity a = mainOnTab(R.id.homeFragment);
        TextView text = a.findViewById(R.id.TxvHomeFrag);
        // English is selected at start, so the mic asks for en-GB.
        speak(a, R.id.mic_homeFrag, "en-GB", "good morning");
        assertEquals("good morning", text.getText().toString());

        a.findViewById(R.id.copy_text_icon).performClick();
        assertEquals("good morning", clipboardText());
        a.findViewById(R.id.delete_icon_homeFrag).performClick();
        assertEquals("", text.getText().toString());
    }

    @Test
    public void chosenLanguageGoesToTheRecognizerAndClearsTheText() {
        MainActivity a = mainOnTab(R.id.homeFragment);
        TextView text = a.findViewById(R.id.TxvHomeFrag);
        speak(a, R.id.mic_homeFrag, "en-GB", "hello");
        Spinner languages = a.findViewById(R.id.CustomSpinner);
        assertEquals("English", ((com.example.speechtotext.Model.CustomSpinnerList) languages.getSelectedItem()).getName());
        // The next speak checks that this entry makes the mic ask for fr-FR.
        languages.setSelection(18);
        // Idle so the spinner's selection callback has run and cleared the text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text.getText().toString());
        speak(a, R.id.mic_homeFrag, "fr-FR", "bonjour");
        assertEquals("bonjour", text.getText().toString());
    }

    @Test
    public void closingTheScreenWhileItsAdIsAskedForDoesNotCrash() {
        ActivityController<MainActivity> c = mainControllerOnTab(R.id.homeFragment);
        // Unlike speak, hear does not idle, so the work the result posts is still queued when the
        // screen is destroyed.
        hear(c.get(), R.id.mic_homeFrag, "hello");
        c.pause().stop().destroy();
        // Running that queued work only now is when a late callback would reach the destroyed
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isDestroyed());
    }

    @Test
    public void emptyTextIsNeitherCopiedNorCleared() {
        MainActivity a = mainOnTab(R.id.homeFragment);
        // With nothing to act on, copy and delete each show a toast and change nothing.
        a.findViewById(R.id.copy_text_icon).performClick();
        assertEquals("Enter text to copy.", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.delete_icon_homeFrag).performClick();
        assertEquals("Text field is already empty.", ShadowToast.getTextOfLatestToast());
    }
}
