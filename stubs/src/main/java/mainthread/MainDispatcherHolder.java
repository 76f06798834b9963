// Stand-in for Dispatchers.Main: runs blocks on the main looper.
package mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainDispatcherHolder {
    public static final Executor dispatcher = command -> new Handler(Looper.getMainLooper()).post(command);
}
