/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification.
 * onMessageReceived first makes sure the message has a notification object, built from the data
 * bundle when the bundle marks one. It then takes the title from that object and lazily builds a
 * map of the custom string data entries. From that map it reads "body" and posts a notification on
 * the "appUpdates" channel with fixed vibration, LED, sound and audio attributes. Token refreshes
 * are only logged.
 */
package com.dradanix.joza;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.media.AudioAttributesCompat;

import collection.KeyValueMap;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

public class DradaNixFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void handleIntent(final Intent intent) {
        super.handleIntent(intent);
    }

    @Override
    public final void onMessageReceived(final RemoteMessage remoteMessage) {
        final RemoteMessage.Notification existingNotification = remoteMessage.notification;
        final Bundle dataBundle = remoteMessage.data;
        // A notification is built from the bundle only when none exists and the bundle marks
        // itself as one. Pure data messages keep a null notification.
        if (existingNotification == null && NotificationParams.isNotification(dataBundle)) {
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(dataBundle));
        }

        // A data-only message has no notification, and so no title.
        final String title = remoteMessage.notification == null ? null : remoteMessage.notification.title;

        // The filtered map is cached on the message, so later reads reuse it instead of rescanning
        // the bundle.
        if (remoteMessage.dataMap == null) {
            // Keep only the custom string entries of the payload
            KeyValueMap filteredData = new KeyValueMap();
            for (String key : dataBundle.keySet()) {
                Object value = dataBundle.get(key);

                if (value instanceof String) {
                    String stringValue = (String) value;

                    // Entries under the reserved "google." and "gcm." prefixes, and the "from",
                    // "message_type" and "collapse_key" keys, are dropped. Non-string values are
                    // skipped too.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        filteredData.put(key, stringValue);
                    }
                }
            }
            remoteMessage.dataMap = filteredData;
        }

        // A missing "body" key gives null, so the notification shows no text.
        final String body = remoteMessage.dataMap.getOrDefault("body", null);

        // The first entry is the delay before vibrating, then on and off times alternate: wait 500
        // ms, vibrate 500, pause 500, vibrate 500, pause 500.
        final long[] vibrationPattern = new long[]{500L, 500L, 500L, 500L, 500L};
        final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "appUpdates");
        Notification notification = builder.notification;
        notification.icon = R.drawable.ic_stat_name;
        builder.setContentTitle(title);
        builder.color = this.getResources().getColor(R.color.colorSplash);
        // NotificationCompat truncates long text to its fixed maximum length; null passes through
        // unchanged.
        builder.contentText = NotificationCompat.Builder.limitCharSequenceLength(body);
        builder.setAutoCancel(true);
        notification.vibrate = vibrationPattern;
        notification.ledARGB = Color.RED;
        // The LED is set to 1 ms on and 1 ms off.
        notification.ledOnMS = 1;
        notification.ledOffMS = 1;
        // The mask clears FLAG_SHOW_LIGHTS and the OR sets it again, so the net effect is that the
        // flag is on.
        notification.flags = notification.flags & ~Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_SHOW_LIGHTS;
        notification.sound = soundUri;
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        // The fixed id 0 makes each message replace the previous notification.
        notification.audioAttributes = AudioAttributesCompat.build(AudioAttributesCompat.setUsage(AudioAttributesCompat.setContentType(AudioAttributesCompat.newBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
        ((NotificationManager) this.getSystemService("notification")).notify(0, builder.build());
    }

    @Override
    public final void onNewToken(final String s) {
        System.out.println("on new token received");
    }
}
