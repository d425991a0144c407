/*
 * Sends the daily broadcast to DailyNotificationReceiver and checks the result. Exactly one
 * notification must appear, titled with app_name and reading notification_text, and firing its
 * content intent must start SplashScreenActivity.
 */
package com.Cytatec.Translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.Cytatec.Translator.speakAndTranslate.utils.DailyNotificationReceiver;
import com.example.speechtotext.Activities.SplashScreenActivity;
import com.example.speechtotext.AppTestBase;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily broadcast posts the reminder; tapping it opens the splash. */
@RunWith(RobolectricTestRunner.class)
public class DailyNotificationReceiverTest extends AppTestBase {
    @Test
    public void broadcastPostsNotificationThatOpensSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit intent, so only DailyNotificationReceiver gets it.
        app.sendBroadcast(new Intent(app, DailyNotificationReceiver.class));
        // An always-true condition with a zero limit only lets the queued broadcast run before the
        // checks.
        idleUntil(() -> true, 0);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one, so a receiver that posts twice fails here.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notification_text), n.extras.getString(Notification.EXTRA_TEXT));

        // Sending the PendingIntent stands in for the user's tap on the notification.
        n.contentIntent.send();
        assertEquals(SplashScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
