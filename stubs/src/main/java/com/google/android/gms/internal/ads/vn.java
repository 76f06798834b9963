// Stand-in for Mobile Ads' InterstitialAd implementation: shows once (a second show fails) and is dismissed by close().
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import y3.k0_2;

public final class vn extends InterstitialAd {
    public final k0_2 c = new k0_2();
    public boolean shown;

    @Override
    public void show(Activity activity) {
        if (shown) {
            c.a.a.onAdFailedToShowFullScreenContent();
            return;
        }
        shown = true;
        c.a.a.onAdShowedFullScreenContent();
    }

    // The user closes the shown ad.
    public void close() {
        c.a.a.onAdDismissedFullScreenContent();
    }
}
