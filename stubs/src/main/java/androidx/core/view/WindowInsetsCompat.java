// Stand-in for androidx WindowInsetsCompat: wraps the platform's WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    // The consumed insets, returned by a listener that leaves nothing for the views below.
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    // The mask uses the platform's WindowInsets.Type bits (128 is the display cutout).
    public Insets getInsets(int typeMask) {
        android.graphics.Insets edges = this.insets.getInsets(typeMask);
        return new Insets(edges.left, edges.top, edges.right, edges.bottom);
    }
}
