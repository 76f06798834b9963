// Stand-in for Mobile Ads' interstitial: shows once (a second show fails) and is dismissed by close().
package com.google.android.gms.internal.ads;

import android.app.Activity;

import y3.k0_2;

public final class vn extends d4.a_2 {
    public final k0_2 c = new k0_2();
    public boolean shown;

    @Override
    public void b(Activity activity) {
        if (shown) {
            c.a.a.u();
            return;
        }
        shown = true;
        c.a.a.v();
    }

    // The user closes the shown ad.
    public void close() {
        c.a.a.t();
    }
}
