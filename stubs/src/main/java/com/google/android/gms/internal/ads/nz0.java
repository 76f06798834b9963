// Stand-in for Mobile Ads' native bridge: owns a WebView served by BridgeWebViewClient kind 2.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

import app.ads.BridgeWebViewClient;

public final class nz0 extends lz0 {
    public final WebView webView;

    public nz0(Context context) {
        webView = new WebView(context);
        webView.setWebViewClient(new BridgeWebViewClient(2, this));
        b = new xz0(webView);
    }

    @Override
    public WebView a() {
        return webView;
    }
}
