package app.ads;

import android.util.Log;

public final class AdCallback extends u9.b_2 {
    public final AdLoadListener owner;

    public AdCallback(AdLoadListener adLoadListener) {
        this.owner = adLoadListener;
    }

    /**
     * Dismissal and show failure both drop the held ad before calling initPlatform; a shown ad is
     * only logged.
     */
    @Override // u9.b_2
    public final void t() {
        VideoBridge videoBridge = this.owner.host;
        videoBridge.nativeAd = null;
        videoBridge.initPlatform();
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override // u9.b_2
    public final void u() {
        VideoBridge videoBridge = this.owner.host;
        videoBridge.nativeAd = null;
        videoBridge.initPlatform();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override // u9.b_2
    public final void v() {
        Log.d("TAG", "The ad was shown.");
    }
}
