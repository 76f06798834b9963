/*
 * Full-screen callback for the interstitial, attached by AdLoadListener.onAdLoaded. It reaches the
 * shared VideoBridge through owner.host and logs each event under the tag TAG.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallback extends FullScreenContentCallback {
    public final AdLoadListener owner;

    public AdCallback(AdLoadListener adLoadListener) {
        this.owner = adLoadListener;
    }

    /**
     * Dismissal and show failure both drop the held ad before calling loadInterstitialAd; a shown
     * ad is only logged.
     */
    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        VideoBridge videoBridge = this.owner.host;
        // Clearing first means the bridge no longer holds the used ad while the next one loads, so
        // BannerTask kind 3 cannot show it again.
        videoBridge.interstitialAd = null;
        videoBridge.loadInterstitialAd();
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override // FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent() {
        VideoBridge videoBridge = this.owner.host;
        videoBridge.interstitialAd = null;
        videoBridge.loadInterstitialAd();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override // FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
