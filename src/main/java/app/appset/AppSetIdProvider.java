/*
 * Public entry point for the app set id. It wraps an AppSetIdClient and a shared
 * AppSetContextHolder. The client's task is chained into an AppSetIdFallback continuation built
 * around this provider.
 */
package app.appset;

import android.content.Context;

import appsetid.AppSetIdSource;

import client.AppSetIdFallback;

import common.ApiAvailability;

import tasks.Task;
import tasks.TaskExecutors;

public final class AppSetIdProvider implements AppSetIdSource {
    public final AppSetIdClient client;
    public final AppSetContextHolder store;

    public AppSetIdProvider(Context context) {
        ApiAvailability availability = ApiAvailability.instance;
        this.client = new AppSetIdClient(context, availability);
        AppSetContextHolder holder;
        // Lazily creates a single holder per process under the class lock, so concurrent
        // constructors share one instance.
        synchronized (AppSetContextHolder.class) {
            if (AppSetContextHolder.instance == null) {
                // The application context is stored rather than the caller's, so the holder does
                // not keep an Activity alive.
                AppSetContextHolder.instance = new AppSetContextHolder(context.getApplicationContext());
            }
            holder = AppSetContextHolder.instance;
        }
        this.store = holder;
    }

    @Override
    public final Task getAppSetId() {
        Task task = client.getAppSetId();
        AppSetIdFallback mapper = new AppSetIdFallback(1, this);
        // The continuation runs on TaskExecutors.DEFAULT, and the provider returns the continued
        // task, not the client's raw one.
        return task.continueWithTask(TaskExecutors.DEFAULT, mapper);
    }
}
