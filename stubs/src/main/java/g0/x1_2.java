// Stand-in for androidx WindowInsetsCompat: wraps the platform's WindowInsets.
package g0;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class x1_2 {
    // The consumed insets, returned by a listener that leaves nothing for the views below.
    public static final x1_2 b = new x1_2(WindowInsets.CONSUMED);

    public final WindowInsets insets;

    public x1_2(WindowInsets insets) {
        this.insets = insets;
    }

    // The mask uses the platform's WindowInsets.Type bits (128 is the display cutout).
    public Insets a(int typeMask) {
        android.graphics.Insets edges = this.insets.getInsets(typeMask);
        return new Insets(edges.left, edges.top, edges.right, edges.bottom);
    }
}
