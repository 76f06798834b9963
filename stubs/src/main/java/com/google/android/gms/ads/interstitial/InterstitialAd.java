// Stand-in for Mobile Ads' InterstitialAd: load gets one without a network and hands it over on the main thread; show shows it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.vn;

public abstract class InterstitialAd {
    public static void load(Context context, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new vn()));
    }

    public abstract void show(Activity activity);
}
