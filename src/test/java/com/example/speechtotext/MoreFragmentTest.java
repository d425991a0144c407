/*
 * Opens the more tab from the home tab, waits only until its view exists, then destroys the
 * activity and runs every queued main-thread task, so the pending ad answer lands on a closed
 * screen; the test passes when that late answer does not throw.
 */
package com.example.speechtotext;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.example.speechtotext.Activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The more tab (its rows are opened by the start, AppStartTest). */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest extends AppTestBase {

    @Test
    public void closingTheScreenWhileItsAdIsAskedForDoesNotCrash() {
        ActivityController<MainActivity> c = mainControllerOnTab(R.id.homeFragment);
        c.get().findViewById(R.id.moreFragment).performClick();
        // The tab's view comes in and asks for the ad; the screen closes before the ad's answer.
        stepUntil(() -> c.get().findViewById(R.id.morefrag1) != null, 5_000);
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isDestroyed());
    }
}
