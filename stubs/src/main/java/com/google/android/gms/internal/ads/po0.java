// Stand-in for the ad SDK's AD_ID permission signal.
package com.google.android.gms.internal.ads;

public final class po0 {
    public final int a;
    public final boolean b;

    public po0(int a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
