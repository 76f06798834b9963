// Stand-in for two Play services pieces under one name: the app set ID continuation (kind 1) and push notification parameters.
package client;

import android.os.Bundle;

import app.appset.AppSetIdProvider;
import app.dispatch.DispatchTask;
import api.ApiException;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskSource;

public final class ServiceInfo2 implements Continuation {
    public int kind;
    public AppSetIdProvider provider;
    public Bundle data;

    public ServiceInfo2(int kind, AppSetIdProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    /** Kind 1: the service's answer passes through; an ApiException falls back to the locally stored ID. */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful() || !(task.getException() instanceof ApiException)) {
            return task;
        }
        TaskSource source = new TaskSource();
        provider.store.executor.execute(new DispatchTask(source, 2, provider.store));
        return source.task;
    }

    // notification parameters (push)
    public ServiceInfo2(Bundle data) {
        this.data = data;
    }

    /** A message carries a notification when "gcm.n.e" (or its long form) is "1". */
    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }

    /** Reads a "gcm.n." parameter, falling back to its "gcm.notification." form. */
    public String getString(String key) {
        String value = data.getString(key);
        return value != null ? value : data.getString(key.replace("gcm.n.", "gcm.notification."));
    }
}
