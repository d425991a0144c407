/*
 * Counts the app-open handler's failed loads through its log. The splash's start gives the first
 * request. Stopping both screens sends the app to the background without a new request. Restarting
 * the main screen brings the app back to the foreground, which must make exactly one more request.
 */
package com.example.speechtotext;

import static org.junit.Assert.assertEquals;

import com.example.speechtotext.Activities.MainActivity;
import com.example.speechtotext.Activities.SplashScreenActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The splash creates AppOpenAdHandler (its flag is 1), which asks for an app-open ad when the
 *  app comes back to the foreground. Own JVM (pom: app-open execution): ProcessLifecycleOwner and
 *  the handler are process singletons. */
@RunWith(InstallProvidersRunner.class)
public class AppOpenAdTest extends AppTestBase {

    /**
     * Each request that fails adds one log entry under appOpen beginning with onAdFailedToLoad, so
     * the count equals the number of failed requests.
     */
    private static long failedLoads() {
        return ShadowLog.getLogsForTag("appOpen").stream().filter(l -> l.msg.startsWith("onAdFailedToLoad")).count();
    }

    @Test
    public void returningToTheForegroundAsksForAnAppOpenAd() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The first request follows the splash's creation of the handler.
        idleUntil(() -> failedLoads() == 1, 10_000);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Both screens are stopped, so no activity stays started. Idling for 1 s must not change
        // the count.
        splash.pause().stop();
        main.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, failedLoads());

        // Restarting the main screen brings it back to the foreground. The count must then reach 2
        // within 10 s.
        main.restart().start().resume();
        idleUntil(() -> failedLoads() == 2, 10_000);
    }
}
