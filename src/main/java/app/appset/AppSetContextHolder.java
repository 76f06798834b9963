/*
 * Holds the context for the local app set ID store and one single-thread executor whose daemon
 * worker thread is named AppSetIdStore. Static helpers open the app_set_id_storage preferences and
 * stamp the current time there as the last-used time. A failed write is logged and raised as
 * AppSetException.
 */
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The local app set ID store: its prefs file, and one worker thread that reads and writes it (DispatchTask kind 2). */
public final class AppSetContextHolder {
    public static AppSetContextHolder instance;
    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AppSetIdStore");
        // As a daemon thread, a pending store task never keeps the process alive.
        thread.setDaemon(true);
        return thread;
    });

    public AppSetContextHolder(Context context) {
        this.context = context;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void recordUsage(Context context) throws AppSetException {
        // commit writes synchronously and returns false when the write fails; apply would return
        // nothing to check.
        if (!prefs(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            Log.e("AppSet", "Failed to store app set ID last used time for App ".concat(String.valueOf(context.getPackageName())));
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }
}
