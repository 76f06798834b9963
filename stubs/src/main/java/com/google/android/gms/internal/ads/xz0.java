// Stand-in for Mobile Ads' native bridge to a WebView; one with no WebView sends nothing.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class xz0 {
    public final WebView a;

    public xz0(WebView a) {
        this.a = a;
    }
}
