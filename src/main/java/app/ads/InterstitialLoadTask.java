/*
 * Runnable that starts an interstitial ad load for the bridge's activity with the stored request,
 * handing the outcome to a new AdLoadListener for the same bridge.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The runnable VideoBridge.loadInterstitialAd posts (kind 11): it loads the interstitial for the bridge. */
public final class InterstitialLoadTask implements Runnable {
    public final VideoBridge bridge;
    /**
     * Stored but never read by run.
     */
    public final int kind;
    public final AdRequest request;

    public InterstitialLoadTask(VideoBridge bridge, int kind, AdRequest request) {
        this.bridge = bridge;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        // This only starts the load.
        InterstitialAd.load(bridge.mainActivity, request, new AdLoadListener(bridge));
    }
}
