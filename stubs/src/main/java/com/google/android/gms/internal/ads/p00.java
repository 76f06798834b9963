// Stand-in for the ad SDK component o00 builds: holds its parts.
package com.google.android.gms.internal.ads;

public final class p00 {
    public final i00 a;
    public final s20 b;
    public final aa0 c;
    public final j90 d;
    public final i80 e;
    public final n50 f;
    public final qm0 g;
    public final nn0 h;
    public final y30 i;
    public final Object j, k;

    public p00(i00 a, s20 b, aa0 c, j90 d, i80 e, n50 f, qm0 g, nn0 h, y30 i, Object j, Object k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
