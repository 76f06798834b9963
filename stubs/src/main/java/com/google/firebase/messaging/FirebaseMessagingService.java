// Stand-in for Firebase Messaging's service: turns each intent it is handed into a message or a new token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import push.PushMessage;

public abstract class FirebaseMessagingService extends Service {
    public static final String NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        b(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Handles one intent: a new token goes to d, any other message to c. */
    public void b(Intent intent) {
        if (NEW_TOKEN.equals(intent.getAction())) {
            d(intent.getStringExtra("token"));
            return;
        }
        Bundle extras = intent.getExtras();
        c(new PushMessage(extras != null ? extras : new Bundle()));
    }

    public void c(PushMessage message) {
    }

    public void d(String token) {
    }
}
