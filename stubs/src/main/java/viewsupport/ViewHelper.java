// Stand-in for androidx ViewCompat.setOnApplyWindowInsetsListener, over the platform's listener.
package viewsupport;

import android.view.View;

import g0.q_2;
import g0.x1_2;

public final class ViewHelper {
    public static void setInsetsListener(View view, q_2 listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.e(v, new x1_2(insets)).insets);
    }
}
