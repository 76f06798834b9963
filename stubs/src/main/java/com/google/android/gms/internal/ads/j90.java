// Stand-in for an ad SDK component part made by o00 with its version number.
package com.google.android.gms.internal.ads;

public final class j90 {
    public final int a;

    public j90(int a) {
        this.a = a;
    }
}
