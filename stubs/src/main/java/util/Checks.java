// Stand-in for Play services' Preconditions and kotlinx's uncaught-exception report.
package util;

import kotlin.coroutines.CoroutineContext;

public final class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) throw new IllegalStateException(message);
    }

    /** Hands the throwable to the current thread's uncaught-exception handler. */
    public static void reportUncaught(CoroutineContext context, Throwable th) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, th);
    }
}
