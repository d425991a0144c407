/*
 * Walks the home screen. Each of the six tiles must start its matching screen, and the drawer
 * opens from its icon. Its rate, about and home entries each act as expected, and about and home
 * close the drawer. Back closes an open drawer first, and only then raises the rate dialog, whose
 * negative button finishes the activity.
 */
package com.Cytatec.Translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import com.Cytatec.Translator.activitiesNew.AboutActivity;
import com.Cytatec.Translator.activitiesNew.DictionaryActivity;
import com.Cytatec.Translator.activitiesNew.DrawerActivity;
import com.Cytatec.Translator.activitiesNew.FavouriteActivity;
import com.Cytatec.Translator.activitiesNew.HistoryActivity;
import com.Cytatec.Translator.activitiesNew.SpeechToTextActivity;
import com.Cytatec.Translator.activitiesNew.TextTranslatorActivity;
import com.Cytatec.Translator.activitiesNew.speakAndTranslate.SpeakAndTranslateActivity;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The index's six tiles, the drawer's rate / about / home, back to the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class DrawerActivityTest extends OlderScreenTestBase {

    @Test
    public void tilesDrawerAndBack() throws Exception {
        DrawerActivity a = start(DrawerActivity.class);
        // tiles and screens are parallel arrays; the entry at index i must name the screen that
        // tile i opens.
        int[] tiles = {R.id.speak_and_translate, R.id.speech_to_text, R.id.text_translator, R.id.dictionary, R.id.history, R.id.favourite};
        Class<?>[] screens = {SpeakAndTranslateActivity.class, SpeechToTextActivity.class, TextTranslatorActivity.class,
                DictionaryActivity.class, HistoryActivity.class, FavouriteActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            a.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }

        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        a.findViewById(R.id.drawerIcon).performClick();
        // The drawer slides open over several frames, so they are drawn before isDrawerOpen is
        // checked.
        drawFrames(a);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        a.findViewById(R.id.drawerRateUs).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Expects the market scheme with this app's package id.
        assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
        a.findViewById(R.id.drawerAboutUs).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
        drawFrames(a);
        // Opening about also closes the drawer.
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        a.findViewById(R.id.drawerIcon).performClick();
        drawFrames(a);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        a.findViewById(R.id.drawerHome).performClick();
        drawFrames(a);
        // Home closes the drawer.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        a.findViewById(R.id.drawerIcon).performClick();
        drawFrames(a);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // With the drawer open, back only closes it.
        a.onBackPressed();
        drawFrames(a);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // With the drawer closed, back shows the rate dialog instead of leaving.
        a.onBackPressed();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining lets the activity finish.
        idleUntil(a::isFinishing, 5_000);
    }
}
