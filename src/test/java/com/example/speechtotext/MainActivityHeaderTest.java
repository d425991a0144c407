/*
 * Tests the main screen's header icons and the bottom sheet that rating and exit share, found by
 * its fragment tag BSDialogFragment. The small helpers wait for the sheet to be added or removed,
 * read views from its dialog and set a star rating. The tests cover the intents the header starts,
 * the rating flow (5 stars open the store page, fewer open a mail form) and the back button. Back
 * asks for a rating until one is saved, then asks whether to exit. They also check that the sheet
 * keeps its labels across recreation and that submit is refused with no stars.
 */
package com.example.speechtotext;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import com.example.speechtotext.Activities.MainActivity;
import com.example.speechtotext.Fragment.BottomSheetFragment;
import com.example.speechtotext.utils.UtilsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The header's icons and the rating sheet; back -> rating or exit sheet. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityHeaderTest extends AppTestBase {

    static BottomSheetFragment sheet(MainActivity a) {
        // The sheet is added by a fragment transaction that runs later, hence the wait.
        idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("BSDialogFragment") != null, 5000);
        return (BottomSheetFragment) a.getSupportFragmentManager().findFragmentByTag("BSDialogFragment");
    }
    /**
     * The sheet's views are in its dialog, not in the activity, so they are looked up there.
     */
    static View view(BottomSheetFragment s, int id) { return s.getDialog().findViewById(id); }
    static String text(BottomSheetFragment s, int id) { return ((TextView) view(s, id)).getText().toString(); }
    /**
     * Setting the rating calls the bar's change listener, which is what moves the rating flow on.
     */
    static void rate(BottomSheetFragment s, float stars) { ((RatingBar) view(s, R.id.ratingBar)).setRating(stars); }
    static void closed(MainActivity a) {
        idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("BSDialogFragment") == null, 5000);
    }

    @Test
    public void headerOpensPolicySharesAndRates() {
        MainActivity a = mainOnTab(R.id.homeFragment);
        a.findViewById(R.id.PrivacyPolicy).performClick();
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(a.getString(R.string.privacyPolicyUrl), policy.getDataString());

        a.findViewById(R.id.share_icon).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(a.getString(R.string.share_message), send.getStringExtra(Intent.EXTRA_TEXT));

        a.findViewById(R.id.like_icon).performClick();
        BottomSheetFragment s = sheet(a);
        assertEquals("Your opinion matter to us!", text(s, R.id.textView));
        assertEquals("Cancel", text(s, R.id.NotNowButton));
        rate(s, 5f);
        // Five stars open the store page at once, with no submit.
        assertEquals("market://details?id=" + a.getPackageName(), nextStarted().getDataString());
        closed(a);
        // A rating given from the like icon does not set the saved rating flag, unlike one given
        // from the back sheet below.
        assertFalse(UtilsKt.getRatingPreference(a));

        a.findViewById(R.id.like_icon).performClick();
        s = sheet(a);
        rate(s, 3f);
        // Below five stars the submit button reads FeedBack and opens a mail form.
        assertEquals("FeedBack", text(s, R.id.SubmitButton));
        view(s, R.id.SubmitButton).performClick();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + a.getString(R.string.mailaddress), mail.getDataString());
        closed(a);
        assertFalse(a.isFinishing());
    }

    @Test
    public void backAsksForRatingThenForExit() {
        MainActivity first = mainOnTab(R.id.homeFragment);
        first.getOnBackPressedDispatcher().onBackPressed();
        BottomSheetFragment s = sheet(first);
        // With no rating saved, back shows the rating sheet, and its Not Now finishes the screen.
        assertEquals("Not Now", text(s, R.id.NotNowButton));
        view(s, R.id.NotNowButton).performClick();
        assertTrue(first.isFinishing());

        // A new MainActivity is needed because the first one is finishing.
        MainActivity a = mainOnTab(R.id.homeFragment);
        a.getOnBackPressedDispatcher().onBackPressed();
        rate(sheet(a), 5f);
        assertEquals("market://details?id=" + a.getPackageName(), nextStarted().getDataString());
        closed(a);
        // A rating from the back sheet saves the flag in preferences, so it stays set for the rest
        // of the test.
        assertTrue(UtilsKt.getRatingPreference(a));

        a.getOnBackPressedDispatcher().onBackPressed();
        s = sheet(a);
        // Once the flag is set, back asks about exiting and hides the stars; Not Now there only
        // closes the sheet.
        assertEquals("Do you want to exit?", text(s, R.id.textView));
        assertEquals(View.GONE, view(s, R.id.ratingBar).getVisibility());
        view(s, R.id.NotNowButton).performClick();
        closed(a);
        assertFalse(a.isFinishing());

        a.getOnBackPressedDispatcher().onBackPressed();
        // Submit on the exit sheet finishes the screen.
        view(sheet(a), R.id.SubmitButton).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void sheetComesBackWithItsLabelsWhenTheScreenIsRecreated() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.like_icon).performClick();
        sheet(c.get());
        // recreate destroys and rebuilds the activity, and the restored sheet must bring back the
        // like-icon labels, not the back-button ones.
        c.recreate();
        BottomSheetFragment s = sheet(c.get());
        assertEquals("Cancel", text(s, R.id.NotNowButton));
        assertEquals("Your opinion matter to us!", text(s, R.id.textView));
    }

    @Test
    public void submitWithoutRatingIsRefused() {
        MainActivity a = mainOnTab(R.id.homeFragment);
        a.findViewById(R.id.like_icon).performClick();
        BottomSheetFragment s = sheet(a);
        view(s, R.id.SubmitButton).performClick();
        // With zero stars, submit only shows a toast: no intent is started and the same sheet
        // stays open.
        assertEquals("Rating should be least 1 star!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertSame(s, a.getSupportFragmentManager().findFragmentByTag("BSDialogFragment"));
    }
}
