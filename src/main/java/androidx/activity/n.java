package androidx.activity;

import app.ads.AdLoadListener;
import app.ads.VideoBridge;

import platform.PlatformInitializer;

/** The runnable VideoBridge.initPlatform posts (kind 11): it loads the interstitial for the bridge. */
public final class n implements Runnable {
    public final VideoBridge bridge;
    public final int kind;
    public final PlatformInitializer request;

    public n(VideoBridge bridge, int kind, PlatformInitializer request) {
        this.bridge = bridge;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        d4.a_2.a(bridge.mainActivity, request, new AdLoadListener(bridge));
    }
}
