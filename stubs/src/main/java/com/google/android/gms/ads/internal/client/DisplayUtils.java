// Stand-in for Mobile Ads' display helper: dp to pixels.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class DisplayUtils {
    public static int toPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
