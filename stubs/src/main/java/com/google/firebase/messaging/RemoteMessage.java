// Stand-in for Firebase Messaging's received message and its notification part.
package com.google.firebase.messaging;

import android.os.Bundle;

import collection.KeyValueMap;

public final class RemoteMessage {
    public final Bundle data;
    public Notification notification;
    public KeyValueMap dataMap;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    public static final class Notification {
        public final String title;

        /**
         * Reads only the title, unlike the public RemoteMessage.Notification, which also reads the
         * body, localization keys, icon, sound and other gcm.n. fields.
         */
        public Notification(NotificationParams params) {
            this.title = params.getString("gcm.n.title");
        }
    }
}
