package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import measurement.MeasurementRuntime;
import measurement.TriggerWorker;

/**
 * Broadcast receiver whose work is selected by {@code kind}. Kind 9 (target: the
 * MeasurementRuntime) fetches trigger URIs on a new thread when the platform reports them.
 */
public final class DispatchReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    /** The third value is not used. */
    public DispatchReceiver(Object target, int kind, int unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 9) {
            new Thread(new TriggerWorker(((MeasurementRuntime) target).frontend, 0)).start();
        }
    }
}
