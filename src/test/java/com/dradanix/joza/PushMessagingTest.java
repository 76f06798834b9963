/*
 * Robolectric tests for the app's Firebase messaging service and main activity. Messaging-event
 * intents are started through the service, and the posted notification is read back from the
 * shadow NotificationManager. A RemoteMessage is passed straight to onMessageReceived to check
 * which keys reach its data map. System.out is captured to check what gets printed for a new token
 * and at startup.
 */
package com.dradanix.joza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;

@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest {

    /**
     * Mimics a Firebase notification message: the gcm.n. keys form the notification part, with
     * gcm.n.e set to 1 marking it as one, while body is an ordinary data key.
     */
    private static Intent message(String title, String body) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent.putExtra("gcm.n.e", "1");
        intent.putExtra("gcm.n.title", title);
        intent.putExtra("body", body);
        return intent;
    }

    /**
     * Swaps System.out for an autoflushing stream over a byte buffer while run executes. The
     * finally block restores the old stream even if run throws, so a failure does not leave later
     * output redirected.
     */
    private static String captureOut(Runnable run) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            run.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    public void messagesBecomeOneNotification() {
        Robolectric.buildService(DradaNixFirebaseMessagingService.class, message("First", "one")).create().startCommand(0, 1);
        Robolectric.buildService(DradaNixFirebaseMessagingService.class, message("News", "Hello there")).create().startCommand(0, 2);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Two messages leave one entry, so the second replaced the first rather than adding a
        // notification; the title and text checks confirm it holds the later message.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("appUpdates", notification.getChannelId());
        assertEquals("News", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hello there", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_stat_name, notification.icon);
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertTrue((notification.flags & Notification.FLAG_SHOW_LIGHTS) != 0);
        assertEquals(0xFFFF0000, notification.ledARGB);
        // Five 500 ms steps, read by the platform as alternating wait and vibrate times.
        assertArrayEquals(new long[] {500L, 500L, 500L, 500L, 500L}, notification.vibrate);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
    }

    @Test
    public void dataOnlyMessageStillShowsItsBody() {
        // With no gcm.n. keys this is a data-only message, yet a notification must still be posted
        // with the body value as its text.
        Intent dataOnly = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("body", "Update ready");
        Robolectric.buildService(DradaNixFirebaseMessagingService.class, dataOnly).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Update ready", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void reservedKeysAndNonStringsStayOutOfTheDataMap() {
        Bundle data = message("T", "B").getExtras();
        data.putString("google.sent_time", "1");
        data.putString("from", "x");
        data.putString("message_type", "x");
        data.putString("collapse_key", "x");
        data.putInt("count", 3);
        data.putString("topic", "news");
        RemoteMessage pushMessage = new RemoteMessage(data);
        Robolectric.buildService(DradaNixFirebaseMessagingService.class).create().get().onMessageReceived(pushMessage);
        // Of eight string entries and one int, only topic and body remain: the reserved keys, both
        // gcm.n. keys and the int count are kept out.
        assertEquals(2, pushMessage.dataMap.size());
        assertEquals("news", pushMessage.dataMap.get("topic"));
        assertEquals("B", pushMessage.dataMap.get("body"));
    }

    @Test
    public void newTokenAndStartupTokenAreLogged() {
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "abc");
        String out = captureOut(() -> Robolectric.buildService(DradaNixFirebaseMessagingService.class, newToken)
                .create().startCommand(0, 1));
        assertTrue(out.contains("on new token received"));
        String started = captureOut(() -> Robolectric.buildActivity(MainActivity.class).setup());
        // The regex needs 36 lowercase hex digits and dashes, the length of a hyphenated UUID;
        // (?s) lets .* span several printed lines.
        assertTrue(started, started.matches("(?s).*token = [0-9a-f-]{36}.*"));
    }
}
