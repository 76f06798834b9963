// Stand-in for Analytics' flag-set initialization; the stand-in flags are fixed, so there is nothing to load.
package com.google.android.gms.internal.measurement;

public final class ha {
    public static void a() {
    }
}
