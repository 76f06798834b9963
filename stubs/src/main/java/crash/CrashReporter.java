// Stand-in for Firebase Crashlytics: recorded exceptions go to the log only.
package crash;

import android.util.Log;

public final class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter getInstance() {
        return instance;
    }

    public void recordException(Exception e) {
        Log.w("CrashReporter", "recorded exception", e);
    }
}
