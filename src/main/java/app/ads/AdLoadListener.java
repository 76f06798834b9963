package app.ads;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.vn;

import y3.k0_2;

public final class AdLoadListener extends d4.b_2 {
    public final VideoBridge host;

    public AdLoadListener(VideoBridge videoBridge) {
        this.host = videoBridge;
    }

    @Override // d4.b_2
    public final void f(r3.l_2 error) {
        Log.i("android", (String) error.c);
    }

    @Override // d4.b_2
    public final void g(Object obj) {
        // The ad is stored before the callback is registered, so it stays stored even if
        // registration throws RemoteException.
        d4.a_2 nativeAd = (d4.a_2) obj;
        this.host.nativeAd = nativeAd;
        AdCallback fullScreenContentCallback = new AdCallback(this);
        // Assumes the loaded ad is a vn; any other type throws ClassCastException.
        vn adImpl = (vn) nativeAd;
        try {
            k0_2 controller = adImpl.c;
            if (controller != null) {
                controller.h1(new y3.s_2(fullScreenContentCallback));
            }
        } catch (RemoteException e) {
            adlog.AdLogger.warn("#007 Could not call remote method.", e);
        }
        Log.i("android", "onAdLoaded");
    }
}
