// Stand-in for Play Core's review service connection: requests run on the main thread, nothing is bound.
package reviewservice;

import android.os.Handler;
import android.os.Looper;

public final class ReviewServiceConnection {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return this.handler;
    }
}
