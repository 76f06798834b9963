// Stand-in for Mobile Ads' InterstitialAd implementation: shows once (a second show fails) and is dismissed by close().
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.internal.client.InterstitialController;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class vn extends InterstitialAd {
    public final InterstitialController c = new InterstitialController();
    public boolean shown;

    @Override
    public void show(Activity activity) {
        if (shown) {
            c.callback.callback.onAdFailedToShowFullScreenContent();
            return;
        }
        shown = true;
        c.callback.callback.onAdShowedFullScreenContent();
    }

    // The user closes the shown ad.
    public void close() {
        c.callback.callback.onAdDismissedFullScreenContent();
    }
}
