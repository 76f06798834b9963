package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Owner of the purchase-result dispatcher: the main-thread handler BillingManager posts page
 * updates on.
 */
public final class MainThreadHolder {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
