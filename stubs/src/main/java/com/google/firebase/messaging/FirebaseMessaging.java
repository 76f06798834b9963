// Stand-in for Firebase Messaging's token source: the token is made on the device, once per process.
package com.google.firebase.messaging;

import java.util.UUID;

import tasks.Task;
import taskutil.TaskUtil;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task getToken() {
        return TaskUtil.forResult(token);
    }
}
