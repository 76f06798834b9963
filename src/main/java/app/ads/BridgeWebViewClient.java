package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import adweb.AdContainer;
import player.PlayerState;
import prefs.PreferenceWriter;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.dradanix.joza.MainActivity;
import com.google.android.gms.ads.internal.client.AdLogger;
import com.google.android.gms.ads.internal.client.DisplayUtils;
import com.google.android.gms.ads.internal.client.RemoteAdListener;
import com.google.android.gms.internal.ads.lz0;
import com.google.android.gms.internal.ads.nz0;
import com.google.android.gms.internal.ads.xz0;
import com.google.android.gms.internal.ads.zb;
import com.google.android.gms.internal.play_billing.d3_2;
import com.hbisoft.pickit.PickiT;

import java.io.File;
import java.util.Objects;

public final class BridgeWebViewClient extends WebViewClient {
    /**
     * Selects the behaviour of every override: 0 for the main page, 1 for an ad container, 2 for
     * the renderer-loss handle; any other value leaves all callbacks to the superclass.
     */
    public final int kind;
    /**
     * Cast on each handled callback to MainActivity, AdContainer or nz0 according to kind; a
     * mismatched object fails with ClassCastException only when the first handled callback fires.
     */
    public final Object target;

    public BridgeWebViewClient(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    /**
     * For kind 2 the WebView is destroyed whether or not it belongs to the handle, and true is
     * returned; under the WebView contract, true reports the crash as handled, while the default
     * false lets the system end the app process.
     */
    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.kind) {
            case 2:
                Log.w("NativeBridge", "WebView renderer gone: " + renderProcessGoneDetail.toString() + "for WebView: " + webView);
                lz0 nativeBridgeHandle = (nz0) this.target;
                // The handle's b field is replaced with a fresh xz0 holding null only when its a()
                // is this very WebView; a renderer loss in any other WebView leaves the handle
                // untouched.
                if (nativeBridgeHandle.a() == webView) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    nativeBridgeHandle.b = new xz0(null);
                }
                // A WebView whose renderer is gone can no longer be used, so it is destroyed
                // before true is returned.
                webView.destroy();
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    /**
     * For kind 1, every failed request reported here, whether main page or subresource, counts as
     * an ad load failure: the listener gets the error-object form built from code 1, then the
     * legacy int form with code 0.
     */
    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.kind) {
            case 1:
                AdContainer adContainer = (AdContainer) this.target;
                RemoteAdListener remoteAdListener = adContainer.listener;
                if (remoteAdListener != null) {
                    // Each remote call has its own try, so a RemoteException from the first
                    // notification is logged and the second is still attempted.
                    try {
                        remoteAdListener.onAdFailedToLoadWithError(d3_2.d0(1, null, null));
                    } catch (RemoteException e) {
                        AdLogger.warn("#007 Could not call remote method.", e);
                    }
                }
                RemoteAdListener remoteAdListener2 = adContainer.listener;
                if (remoteAdListener2 != null) {
                    try {
                        remoteAdListener2.onAdFailedToLoad(0);
                        return;
                    } catch (RemoteException e2) {
                        AdLogger.warn("#007 Could not call remote method.", e2);
                        return;
                    }
                }
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    /**
     * Kind 0 keeps the WebView on the bundled index page only; any other URL goes to whichever
     * activity handles ACTION_VIEW, and returning true stops the WebView from loading it.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 0:
                Log.d("Dradanix", "shouldOverrideUrlLoading2: " + webResourceRequest.getUrl().toString());
                boolean z = false;
                if (!webResourceRequest.getUrl().toString().equals("file:///android_asset/index.html")) {
                    webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webResourceRequest.getUrl().toString())));
                    return true;
                }
                // Navigating back to index.html acts as a full reset. Session id 0 is what
                // FFmpegKit's own cancel-all passes, so any running encode stops before its files
                // are deleted.
                if (!FFmpegKitConfig.getSessions().isEmpty()) {
                    FFmpegKitConfig.nativeFFmpegCancel(0L);
                }
                MainActivity mainActivity = (MainActivity) this.target;
                // keepFile shields the bridge's output file from this cleanup, but it is cleared a
                // few lines below, so the shield lasts for one reset only.
                if (!mainActivity.keepFile) {
                    File file = mainActivity.nativeBridge.outputFile;
                    if (file != null && file.exists() && !mainActivity.nativeBridge.outputFile.delete()) {
                        Log.d("Dradanix", "Delete failed");
                    }
                }
                File file2 = mainActivity.videoFile;
                // videoFile is deleted only when its parent path string equals tempDir or
                // archiveDir. If this first check deletes it, exists() then fails in the second
                // check, so at most one deletion runs.
                if (file2 != null && file2.exists() && Objects.equals(mainActivity.videoFile.getParent(), mainActivity.tempDir.toString()) && mainActivity.videoFile.delete()) {
                    Log.d("Dradanix", "deleted: " + mainActivity.videoFile);
                }
                File file3 = mainActivity.videoFile;
                if (file3 != null && file3.exists() && Objects.equals(mainActivity.videoFile.getParent(), mainActivity.archiveDir.toString()) && mainActivity.videoFile.delete()) {
                    Log.d("Dradanix", "deleted: " + mainActivity.videoFile);
                }
                // Only plain files directly inside archiveDir are removed, and subdirectories are
                // skipped. A failed delete is logged without stopping the loop, and listFiles
                // returning null on an I/O error is covered by the null check. The tempDir sweep
                // below works the same way.
                if (mainActivity.archiveDir.exists() && mainActivity.archiveDir.isDirectory()) {
                    File[] listFiles = mainActivity.archiveDir.listFiles();
                    if (listFiles != null) {
                        for (File file4 : listFiles) {
                            if (file4.isFile()) {
                                if (file4.delete()) {
                                    Log.d("Dradanix", "Deleted: " + file4.getAbsolutePath());
                                } else {
                                    Log.e("Dradanix", "Failed to delete: " + file4.getAbsolutePath());
                                }
                            }
                        }
                    }
                }
                if (mainActivity.tempDir.exists() && mainActivity.tempDir.isDirectory()) {
                    File[] listFiles2 = mainActivity.tempDir.listFiles();
                    if (listFiles2 != null) {
                        for (File file5 : listFiles2) {
                            if (file5.isFile()) {
                                if (file5.delete()) {
                                    Log.d("Dradanix", "Deleted: " + file5.getAbsolutePath());
                                } else {
                                    Log.e("Dradanix", "Failed to delete: " + file5.getAbsolutePath());
                                }
                            }
                        }
                    }
                }
                mainActivity.nativeBridge.outputFile = null;
                mainActivity.keepFile = false;
                // getExternalFilesDir returns null when shared storage is unavailable, and in that
                // case the PickiT cleanup is skipped.
                File externalFilesDir = mainActivity.getApplicationContext().getExternalFilesDir("Temp");
                if (externalFilesDir != null && PickiT.deleteDirectory(externalFilesDir)) {
                    Log.i("PickiT ", " deleteDirectory was called");
                }
                PreferenceWriter.putInt(mainActivity.getBaseContext(), "last_time", 0);
                // The index page is loaded explicitly. Because z is never set to true, the method
                // returns false, which also lets WebView continue this navigation.
                webView.loadUrl(webResourceRequest.getUrl().toString());
                return z;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    /**
     * For kind 0, isLoading is set when any page finishes. The slide starts here only if the
     * splash player is idle (no state, or not running) and the slide has not already ended. If the
     * player is still running, nothing starts here; RestartAnimatorListener starts the same slide
     * from its animator's end once isLoading is true.
     */
    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        switch (this.kind) {
            case 0:
                super.onPageFinished(webView, str);
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.isLoading = true;
                PlayerState playerState = mainActivity.splashAnimation.player.state;
                boolean z = playerState == null || !playerState.running;
                if (z && !mainActivity.slideAnimation.hasEnded()) {
                    mainActivity.splashAnimation.startAnimation(mainActivity.slideAnimation);
                    return;
                }
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    /**
     * Kind 1 URL handling lives only in this String overload, because the request overload above
     * sends kind 1 to the superclass. URLs under the container's base URL load normally (false),
     * and every other URL is consumed here (true).
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.kind) {
            case 1:
                AdContainer adContainer = (AdContainer) this.target;
                if (str.startsWith(adContainer.getBaseUrl())) {
                    return false;
                }
                // i becomes the container height in pixels. It stays 0 for both failure messages
                // and for a resize message that carries no height.
                int i = 0;
                // noAdLoaded reports code 3 in both listener forms. scriptLoadFailed below uses
                // code 1 in the error form and 0 in the int form, matching onReceivedError.
                if (str.startsWith("gmsg://noAdLoaded")) {
                    RemoteAdListener remoteAdListener = adContainer.listener;
                    if (remoteAdListener != null) {
                        try {
                            remoteAdListener.onAdFailedToLoadWithError(d3_2.d0(3, null, null));
                        } catch (RemoteException e2) {
                            AdLogger.warn("#007 Could not call remote method.", e2);
                        }
                    }
                    RemoteAdListener remoteAdListener2 = adContainer.listener;
                    if (remoteAdListener2 != null) {
                        try {
                            remoteAdListener2.onAdFailedToLoad(3);
                        } catch (RemoteException e3) {
                            AdLogger.warn("#007 Could not call remote method.", e3);
                        }
                    }
                } else if (str.startsWith("gmsg://scriptLoadFailed")) {
                    RemoteAdListener remoteAdListener3 = adContainer.listener;
                    if (remoteAdListener3 != null) {
                        try {
                            remoteAdListener3.onAdFailedToLoadWithError(d3_2.d0(1, null, null));
                        } catch (RemoteException e4) {
                            AdLogger.warn("#007 Could not call remote method.", e4);
                        }
                    }
                    RemoteAdListener remoteAdListener4 = adContainer.listener;
                    if (remoteAdListener4 != null) {
                        try {
                            remoteAdListener4.onAdFailedToLoad(0);
                        } catch (RemoteException e5) {
                            AdLogger.warn("#007 Could not call remote method.", e5);
                        }
                    }
                } else {
                    boolean startsWith = str.startsWith("gmsg://adResized");
                    Context context2 = adContainer.context;
                    if (!startsWith) {
                        // A non-gmsg URL counts as a click-through: the listener gets onAdClicked
                        // and then onAdLeftApplication, uriProcessor may rewrite the URI, and the
                        // result opens in an external viewer through the container's context.
                        if (!str.startsWith("gmsg://")) {
                            RemoteAdListener remoteAdListener6 = adContainer.listener;
                            if (remoteAdListener6 != null) {
                                try {
                                    remoteAdListener6.onAdClicked();
                                    adContainer.listener.onAdLeftApplication();
                                } catch (RemoteException e7) {
                                    AdLogger.warn("#007 Could not call remote method.", e7);
                                }
                            }
                            if (adContainer.uriProcessor != null) {
                                Uri parse = Uri.parse(str);
                                try {
                                    // If process throws zb, parse keeps the unmodified URI, so the
                                    // click still opens the original address.
                                    parse = adContainer.uriProcessor.process(parse, context2, null, null);
                                } catch (zb e8) {
                                    AdLogger.error("Unable to process ad data", e8);
                                }
                                str = parse.toString();
                            }
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(str));
                            context2.startActivity(intent);
                        }
                        return true;
                    }
                    RemoteAdListener remoteAdListener5 = adContainer.listener;
                    if (remoteAdListener5 != null) {
                        try {
                            remoteAdListener5.onAdResized();
                        } catch (RemoteException e6) {
                            AdLogger.warn("#007 Could not call remote method.", e6);
                        }
                    }
                    String queryParameter = Uri.parse(str).getQueryParameter("height");
                    if (!TextUtils.isEmpty(queryParameter)) {
                        try {
                            i = DisplayUtils.toPixels(context2, Integer.parseInt(queryParameter));
                        } catch (NumberFormatException unused) {
                            // an unparsable height leaves the container collapsed
                        }
                    }
                }
                // resize the container; failures collapse it to a height of 0
                ViewGroup viewGroup = adContainer.container;
                if (viewGroup != null) {
                    // -1 is MATCH_PARENT, so the width always fills the parent. A fresh base
                    // LayoutParams replaces the container's previous params rather than editing
                    // them.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, i);
                    viewGroup.setLayoutParams(layoutParams);
                }
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }
}
