// Stand-in for Mobile Ads' InterstitialAd: a loads one without a network and hands it over on the main thread.
package d4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.vn;

import nativeads.LoadedNativeAd;

public abstract class a_2 implements LoadedNativeAd {
    public static void a(Context context, AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.g(new vn()));
    }
}
