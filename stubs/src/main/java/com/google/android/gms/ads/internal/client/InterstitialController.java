// Stand-in for Mobile Ads' interstitial controller: holds the full-screen content callback.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public final class InterstitialController {
    public FullScreenContentCallbackWrapper callback;

    public void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
