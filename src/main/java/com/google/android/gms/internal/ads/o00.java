/*
 * Collects components in public fields and assembles a p00 in a(). Before construction, a() passes
 * each of b, c, d, e, g and h to AdSdkHelpers.requireSet. Only f gets a default, a new qm0, when
 * it is unset. The constructor's a value and a new j90(5) are always passed through.
 */
package com.google.android.gms.internal.ads;

import util.AdSdkHelpers;

public final class o00 implements l50 {
    public s20 g;
    public final i00 a;
    public aa0 h;
    public i80 b;
    public n50 c;
    public qm0 f;
    public nn0 d;
    public y30 e;

    public o00(final i00 a) {
        this.a = a;
    }

    public final p00 a() {
        AdSdkHelpers.requireSet(this.b, i80.class);
        AdSdkHelpers.requireSet(this.c, n50.class);
        AdSdkHelpers.requireSet(this.d, nn0.class);
        AdSdkHelpers.requireSet(this.e, y30.class);
        // Of the fields, only f is filled in when it was never set.
        if (this.f == null) {
            this.f = new qm0();
        }
        AdSdkHelpers.requireSet(this.g, s20.class);
        AdSdkHelpers.requireSet(this.h, aa0.class);
        return new p00(this.a, this.g, this.h, new j90(5), this.b, this.c, this.f, this.d, this.e, null, null);
    }
}
