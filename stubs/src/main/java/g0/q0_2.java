// Stand-in for androidx ViewCompat's static view map (read only to load the class).
package g0;

import java.util.WeakHashMap;

public final class q0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
