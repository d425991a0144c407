/*
 * A broadcast receiver that builds and posts a reminder notification each time it receives a
 * broadcast. On API 26 and above it makes sure a high-importance channel exists before building
 * the notification. Below API 26 it sets the notification's priority instead. Both paths set the
 * same title, text, icon, vibration and tap action, and the notification is always posted under id
 * 0.
 */
package com.Cytatec.Translator.speakAndTranslate.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.speechtotext.Activities.SplashScreenActivity;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;

/**
 * Posts one reminder notification each time the broadcast arrives. Tapping it opens
 * SplashScreenActivity.
 */
public class DailyNotificationReceiver extends BroadcastReceiver {


    /**
     * Fetched on first use and then reused for the life of this receiver instance.
     */
    private NotificationManager notifManager;
    WeeklyNotificationPrefs weeklyNotificationPrefs;

    @Override
    public void onReceive(Context context, Intent intent) {

        weeklyNotificationPrefs = new WeeklyNotificationPrefs(context);
        // This text is used only as the ticker. The visible content text is read again from the
        // same resource inside createNotification.
        String notificationText = context.getResources().getString(R.string.notification_text);
        createNotification(notificationText, context);
    }


    public void createNotification(String aMessage, Context context) {

        NotificationCompat.Builder notificationBuilder = null;
        final String NOTIFICATION_CHANNEL_ID = "default_channel_id";
        // A fixed id means each new notification replaces the previous one instead of adding
        // another.
        final int notifyID = 0;

        if (notifManager == null) {
            notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Notification channels exist only from API 26 (O). On those versions the channel's
        // importance controls how the notification interrupts the user.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;


            NotificationChannel notificationChannel = notifManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID);

            // The channel is created only once. After it exists, Android keeps the settings it was
            // created with, so changing the importance or vibration pattern here has no effect on
            // devices that already have the channel.
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Default Channel", importance);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                notifManager.createNotificationChannel(notificationChannel);
            }


            notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);

            Intent AppIntent = new Intent(context, SplashScreenActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a SplashScreenActivity that is already on top instead of
            // stacking another.
            AppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent appPendingIntent = PendingIntent.getActivity(context, 0, AppIntent, 0);

            // Auto-cancel removes the notification when it is tapped. DEFAULT_ALL applies the
            // default sound, vibration and lights alongside the explicit vibration pattern.
            notificationBuilder.setContentTitle(context.getString(R.string.app_name))
                    .setSmallIcon(android.R.drawable.ic_popup_reminder)
                    .setContentText(context.getString(R.string.notification_text))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(appPendingIntent)
                    .setTicker(aMessage)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});


        } else {
            // Before API 26 the channel id is ignored, and the setPriority call at the end of this
            // chain is what gives the notification high priority.
            notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
            Intent AppIntent = new Intent(context, SplashScreenActivity.class);
            AppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent appPendingIntent = PendingIntent.getActivity(context, 0, AppIntent, 0);

            notificationBuilder.setContentTitle(context.getString(R.string.app_name))
                    .setSmallIcon(android.R.drawable.ic_popup_reminder)
                    .setContentText(context.getString(R.string.notification_text))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(appPendingIntent)
                    .setTicker(aMessage)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_HIGH);


        }
        Notification notification = notificationBuilder.build();

        // Posting under an id that already exists updates the notification that is already shown.
        notifManager.notify(notifyID, notification);


    }
}
