// Stand-in for androidx WindowInsetsControllerCompat: shows the soft keyboard through the platform's insets controller.
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Wraps the insets controller; the View goes unused, whereas the library uses it on older
 * releases.
 */
public final class WindowInsetsControllerCompat {
    public final Controller controller;

    public WindowInsetsControllerCompat(Window window, View view) {
        this(window.getInsetsController());
    }

    public WindowInsetsControllerCompat(WindowInsetsController controller) {
        this.controller = new Controller(controller);
    }

    public static final class Controller {
        public final WindowInsetsController controller;

        public Controller(WindowInsetsController controller) {
            this.controller = controller;
        }

        // Shows the input method.
        public void showInputMethod() {
            this.controller.show(WindowInsets.Type.ime());
        }
    }
}
