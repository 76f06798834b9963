/*
 * Load callback for interstitial ads. On success it stores the ad on the shared VideoBridge, where
 * BannerTask kind 3 shows it, and attaches a new AdCallback that reloads after a dismissal or show
 * failure. On failure it only logs.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.AdLogger;
import com.google.android.gms.ads.internal.client.FullScreenContentCallbackWrapper;
import com.google.android.gms.ads.internal.client.InterstitialController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.vn;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final VideoBridge host;

    public AdLoadListener(VideoBridge videoBridge) {
        this.host = videoBridge;
    }

    @Override // InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("android", error.getMessage());
    }

    @Override // InterstitialAdLoadCallback
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        // The ad is stored before the callback is attached, so it stays on the bridge even if
        // attaching fails below.
        this.host.interstitialAd = interstitialAd;
        AdCallback fullScreenContentCallback = new AdCallback(this);
        vn adImpl = (vn) interstitialAd;
        try {
            InterstitialController controller = adImpl.c;
            // With no controller, or on a RemoteException that is only logged, no AdCallback is
            // registered, and a dismissal will not start the next load.
            if (controller != null) {
                controller.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(fullScreenContentCallback));
            }
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
        Log.i("android", "onAdLoaded");
    }
}
