// Stand-in for Analytics' delayed task: restart() posts DispatchTask kind 4 to the main thread after the delay.
package measurement;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchTask;

public final class DelayedTask {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Component component;
    private final long delayMillis;
    private final Runnable work;
    /** When the pending run was scheduled; 0 when none is pending. */
    public long scheduledAt;

    public DelayedTask(Component component, long delayMillis, Runnable work) {
        this.component = component;
        this.delayMillis = delayMillis;
        this.work = work;
    }

    public void restart() {
        handler.removeCallbacksAndMessages(null);
        scheduledAt = System.currentTimeMillis();
        handler.postDelayed(new DispatchTask(this, 4, component), delayMillis);
    }

    public void fire() {
        work.run();
    }
}
