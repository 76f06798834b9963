package app.dispatch;

import android.os.Handler;

/** Posts DispatchTask kind 1, which does nothing: an empty turn of the handler's queue. */
public final class NoOpHandler {
    public void post(Handler handler) {
        handler.post(new DispatchTask(this, 1, null));
    }
}
