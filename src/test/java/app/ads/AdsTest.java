/*
 * Robolectric tests of the ad paths on a fixed 1080x1920, 420 dpi screen. They cover the adaptive
 * banner's size, position and teardown, the fallback size when the app context has no resources,
 * and the interstitial reloading after a close or a failed show. They also check the ad
 * container's WebViewClient routing URLs to its listener, render-process loss, and the component
 * builder together with the ad-ID permission signal. Each test starts a fresh MainActivity and
 * drains the main looper first.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import adweb.AdContainer;

import com.dradanix.joza.MainActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.RemoteAdListener;
import com.google.android.gms.internal.ads.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

// 1080x1920 px at 420 dpi: density 2.625, 411x731 dp.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "420dpi-1080x1920")
public class AdsTest {
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the looper lets all work posted during setup run before any test reads state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void adaptiveBannerPinnedToBottomThenRemoved() {
        MainActivity activity = start();
        // The banner view with id 3 is in the container right after this call, so its size can be
        // read before the looper runs.
        activity.nativeBridge.setAdBannerVisibility(true);
        BaseAdView ad = activity.container.findViewById(3);
        // Screen width in dp: 1080 / 2.625 = 411.4, truncated to 411.
        assertEquals(411, ad.adSize.width);
        assertEquals(64, ad.adSize.height);
        assertTrue(ad.loaded);
        shadowOf(Looper.getMainLooper()).idle();
        // Pinned to the container's bottom, 64 dp high; the unconstrained page fills the container.
        assertEquals(168, ad.getHeight());
        assertEquals(activity.container.getHeight(), ad.getBottom());
        // (Robolectric's WebView keeps no frame, so its measured height is what it was given.)
        assertEquals(activity.container.getHeight(), activity.webView.getMeasuredHeight());
        // Turning the banner off removes the view from the container and destroys that same ad
        // object.
        activity.nativeBridge.setAdBannerVisibility(false);
        assertNull(activity.container.findViewById(3));
        assertTrue(ad.destroyed);
    }

    @Test
    public void bannerWithoutScreenResourcesTakesFallbackSize() {
        MainActivity activity = start();
        Context base = activity.getBaseContext();
        // Replaces the activity's base context so that getApplicationContext returns a wrapper
        // whose getResources is null.
        ReflectionHelpers.setField(activity, "mBase", new ContextWrapper(base) {
            @Override
            public Context getApplicationContext() {
                return new ContextWrapper(base) {
                    @Override
                    public Resources getResources() {
                        return null;
                    }
                };
            }
        });
        activity.nativeBridge.setAdBannerVisibility(true);
        // With no resources to size from, the banner is expected to carry AdSize.INVALID itself.
        assertSame(AdSize.INVALID, ((BaseAdView) activity.container.findViewById(3)).adSize);
    }

    @Test
    public void interstitialReloadsAfterDismissalOrShowFailure() {
        MainActivity activity = start();
        VideoBridge bridge = activity.nativeBridge;
        vn first = (vn) bridge.interstitialAd;
        // Startup alone is expected to have loaded an interstitial.
        assertNotNull(first);
        bridge.setNativeAdVisibility(true);
        assertTrue(first.shown);
        // Closing clears the bridge's reference at once, but the new load is posted, so it appears
        // only after idling.
        first.close();
        assertNull(bridge.interstitialAd);
        shadowOf(Looper.getMainLooper()).idle();
        vn second = (vn) bridge.interstitialAd;
        assertNotSame(first, second);
        // A shown interstitial cannot be shown again: the second show fails.
        bridge.setNativeAdVisibility(true);
        bridge.setNativeAdVisibility(true);
        // The failed show also clears the reference, and idling then brings a third, distinct ad.
        assertNull(bridge.interstitialAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(bridge.interstitialAd);
        assertNotSame(second, bridge.interstitialAd);
    }

    @Test
    public void adContainerClientReportsToItsListener() {
        MainActivity activity = start();
        List<String> calls = new ArrayList<>();
        RemoteAdListener listener = new RemoteAdListener() {
            public void onAdFailedToLoadWithError(LoadAdError error) { calls.add("error" + error.getCode()); }
            public void onAdFailedToLoad(int code) { calls.add("failed" + code); }
            public void onAdClicked() { calls.add("clicked"); }
            public void onAdLeftApplication() { calls.add("left"); }
            public void onAdResized() { calls.add("resized"); }
        };
        FrameLayout frame = new FrameLayout(activity);
        AdContainer ad = new AdContainer(activity, listener, frame);
        WebViewClient client = shadowOf(ad.webView).getWebViewClient();
        // A URL under the container's own base URL stays in the WebView (false), while gmsg URLs
        // and outside URLs are consumed (true).
        assertFalse(client.shouldOverrideUrlLoading(ad.webView, ad.getBaseUrl() + "/page"));
        assertTrue(client.shouldOverrideUrlLoading(ad.webView, "gmsg://noAdLoaded"));
        // noAdLoaded collapses the frame to height 0.
        assertEquals(0, frame.getLayoutParams().height);
        assertTrue(client.shouldOverrideUrlLoading(ad.webView, "gmsg://adResized?height=50"));
        // 50 dp × 2.625 = 131.25, so the frame becomes 131 px.
        assertEquals(131, frame.getLayoutParams().height);
        assertTrue(client.shouldOverrideUrlLoading(ad.webView, "https://example.com/click"));
        // The outside URL is opened with an ACTION_VIEW intent started from the activity.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/click", view.getDataString());
        client.onReceivedError(ad.webView, null, null);
        // Expected order: noAdLoaded reports 3 to both error callbacks, then come the resize, then
        // click and left-application for the outside URL, and finally onReceivedError gives 1 to
        // the LoadAdError callback and 0 to the int one.
        assertEquals(Arrays.asList("error3", "failed3", "resized", "clicked", "left", "error1", "failed0"), calls);
    }

    @Test
    public void rendererGoneReplacesOnlyItsOwnBridge() {
        MainActivity activity = start();
        nz0 bridge = new nz0(activity);
        WebViewClient client = shadowOf(bridge.webView).getWebViewClient();
        RenderProcessGoneDetail detail = new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 0; }
        };
        xz0 live = bridge.b;
        // A loss reported for some other WebView still returns true but leaves field b untouched.
        assertTrue(client.onRenderProcessGone(new WebView(activity), detail));
        assertSame(live, bridge.b);
        // Only a loss for the object's own webView replaces b, and the new b has a null a.
        assertTrue(client.onRenderProcessGone(bridge.webView, detail));
        assertNotSame(live, bridge.b);
        assertNull(bridge.b.a);
    }

    @Test
    public void adComponentPartsAndPermissionSignal() {
        o00 builder = new o00(new i00());
        builder.b = new i80();
        builder.c = new n50();
        builder.d = new nn0();
        builder.e = new y30();
        builder.g = new s20();
        try {
            // Every part but h is set, so a() throws IllegalStateException naming the missing
            // class.
            builder.a();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("com.google.android.gms.internal.ads.aa0 must be set", e.getMessage());
        }
        builder.h = new aa0();
        p00 built = builder.a();
        assertNotNull(built.g);
        assertEquals(5, built.d.a);

        Application app = RuntimeEnvironment.getApplication();
        oo0 signal = new oo0(app);
        assertEquals(2, signal.a());
        assertFalse(((po0) signal.i().get()).b);
        // The flag follows the AD_ID permission: false before the grant and true after it, on a
        // fresh i() call.
        shadowOf(app).grantPermissions("com.google.android.gms.permission.AD_ID");
        assertTrue(((po0) signal.i().get()).b);
    }
}
