// Stand-in for androidx NotificationCompat.Builder: a small builder over the platform's Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

/**
 * Builds a platform Notification from a few fields. Unlike the library's Builder, whose setters
 * return the Builder for chaining, these setters return void.
 */
public final class NotificationCompat {
    public static final class Builder {
        private static final int MAX_LENGTH = 5 * 1024;

        public final Notification notification = new Notification();
        public int color;
        public CharSequence contentText;
        private final Context context;
        private final String channelId;
        private CharSequence title;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            notification.when = System.currentTimeMillis();
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > MAX_LENGTH) {
                return text.subSequence(0, MAX_LENGTH);
            }
            return text;
        }

        public void setContentTitle(String title) {
            this.title = limitCharSequenceLength(title);
        }

        public void setAutoCancel(boolean autoCancel) {
            notification.flags = autoCancel ? notification.flags | Notification.FLAG_AUTO_CANCEL
                    : notification.flags & ~Notification.FLAG_AUTO_CANCEL;
        }

        /** Builds the notification, keeping the fields set on {@link #notification}. */
        public Notification build() {
            Notification built = new Notification.Builder(context, channelId)
                    .setSmallIcon(notification.icon)
                    .setContentTitle(title)
                    .setContentText(contentText)
                    .setColor(color)
                    .setWhen(notification.when)
                    .build();
            built.flags |= notification.flags;
            built.vibrate = notification.vibrate;
            built.ledARGB = notification.ledARGB;
            built.ledOnMS = notification.ledOnMS;
            built.ledOffMS = notification.ledOffMS;
            built.sound = notification.sound;
            built.audioStreamType = notification.audioStreamType;
            built.audioAttributes = notification.audioAttributes;
            return built;
        }
    }
}
