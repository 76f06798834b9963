// Stand-in for androidx ViewCompat's insets-controller lookup.
package g0;

import android.view.View;
import android.view.WindowInsetsController;

public final class l0_2 {
    // The controller of the window the view is attached to, or null when it has none.
    public static c2_2 c(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new c2_2(controller);
    }
}
