/*
 * The splash waits for the remote-config LiveData to get a value. With nothing fetched, the
 * splash-native, inner app-open and speech-to-text flags must each be 1. After the ad fails, the
 * splash hides its small ad card and shows its button. On the main screen's home tab, a spoken
 * result leads to a native-ad request, logged under NativeLoadCall. Its failure hides that
 * screen's card while the result text stays shown.
 */
package com.example.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import com.example.speechtotext.Activities.MainActivity;
import com.example.speechtotext.Activities.SplashScreenActivity;
import com.example.speechtotext.remoteconfig.RemoteConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The remote-config flags decide which ad a screen asks for; with the ads stand-in every ad
 *  fails and each screen hides its ad card and carries on. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndRemoteFlagsTest extends AppTestBase {

    @Test
    public void flagsDefaultToOnWhenNothingIsFetchedAndFailedAdsHideTheirCards() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The config is published asynchronously, so the test waits up to 10 s for a non-null
        // value before reading the flags.
        idleUntil(() -> splash.getRemoteConfigViewModel().getRemoteConfig().getValue() != null, 10_000);
        RemoteConfig flags = splash.getRemoteConfigViewModel().getRemoteConfig().getValue();
        assertEquals(1, flags.getSplashNative().getValue());
        assertEquals(1, flags.getInner_AppOpen().getValue());
        assertEquals(1, flags.getSpeechToText().getValue());
        idleUntil(() -> splash.findViewById(R.id.smallAdCard).getVisibility() == View.GONE, 5_000);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splashButton).getVisibility());

        MainActivity main = mainOnTab(R.id.homeFragment);
        speak(main, R.id.mic_homeFrag, "en-GB", "hello");
        // A NativeLoadCall log entry after the result shows that a native ad was asked for.
        assertFalse(ShadowLog.getLogsForTag("NativeLoadCall").isEmpty());
        idleUntil(() -> main.findViewById(R.id.smallAdCard).getVisibility() == View.GONE, 5_000);
        assertEquals("hello", ((android.widget.TextView) main.findViewById(R.id.TxvHomeFrag)).getText().toString());
    }
}
