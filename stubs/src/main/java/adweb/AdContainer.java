// Stand-in for Mobile Ads' ad web container: an ad WebView in a frame, served by BridgeWebViewClient kind 1.
package adweb;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.ads.BridgeWebViewClient;

import com.google.android.gms.ads.internal.client.RemoteAdListener;
import com.google.android.gms.internal.ads.zb;

public final class AdContainer {
    public final Context context;
    public final RemoteAdListener listener;
    public final ViewGroup container;
    public final WebView webView;
    // Rewrites a click URL before it opens; none in the stand-in.
    public UriProcessor uriProcessor;

    public AdContainer(Context context, RemoteAdListener listener, ViewGroup container) {
        this.context = context;
        this.listener = listener;
        this.container = container;
        this.webView = new WebView(context);
        webView.setWebViewClient(new BridgeWebViewClient(1, this));
        container.addView(webView);
    }

    // Pages under this URL belong to the ad and load in its WebView.
    public String getBaseUrl() {
        return "https://googleads.g.doubleclick.net";
    }

    public interface UriProcessor {
        Uri process(Uri uri, Context context, View view, Activity activity) throws zb;
    }
}
