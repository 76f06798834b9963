// Stand-in for the Mobile Ads helper that builds an ad load error from its code.
package com.google.android.gms.internal.play_billing;

import com.google.android.gms.ads.LoadAdError;

public final class d3_2 {
    public static LoadAdError d0(int code, String message, LoadAdError cause) {
        return new LoadAdError(code, message != null ? message : "Ad failed to load, code " + code, cause);
    }
}
