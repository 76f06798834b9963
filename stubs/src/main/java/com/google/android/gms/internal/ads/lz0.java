// Stand-in for Mobile Ads' native bridge handle: a() its WebView, b the bridge to that WebView.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public abstract class lz0 {
    public xz0 b;

    public abstract WebView a();
}
