// Stand-in for androidx ViewCompat's static view map (read only to load the class).
package viewsupport;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap entries = new WeakHashMap();
}
