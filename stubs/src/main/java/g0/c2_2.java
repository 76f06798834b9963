// Stand-in for androidx WindowInsetsControllerCompat: shows the soft keyboard through the platform's insets controller.
package g0;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class c2_2 {
    public final Controller a;

    public c2_2(Window window, View view) {
        this(window.getInsetsController());
    }

    public c2_2(WindowInsetsController controller) {
        this.a = new Controller(controller);
    }

    public static final class Controller {
        public final WindowInsetsController controller;

        public Controller(WindowInsetsController controller) {
            this.controller = controller;
        }

        // Shows the input method.
        public void B() {
            this.controller.show(WindowInsets.Type.ime());
        }
    }
}
