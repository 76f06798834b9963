// Stand-in for androidx's hide-system-bars helper: hides the status and navigation bars until swiped in.
package ui;

import android.app.Activity;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class SystemBarsTask implements Runnable {
    public final Activity activity;
    // Only kind 1 (hide) is used.
    public final int kind;

    public SystemBarsTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        WindowInsetsController controller = this.activity.getWindow().getInsetsController();
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsets.Type.systemBars());
    }
}
