// Stand-in for the posted start-up runnable; kind 11 (the only one used) loads an interstitial for the bridge.
package androidx.activity;

import app.ads.AdLoadListener;
import app.ads.VideoBridge;

import platform.PlatformInitializer;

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
