/*
 * Robolectric tests of the pro subscription flow through VideoBridge and BillingManager, judged by
 * the javascript: URLs the page receives and by the logs. Billing work runs on the billing
 * client's executor and posts page updates to the main looper, so the page helper waits on both
 * before it reads the WebView's last loaded URL. The tests cover product details and owned status,
 * a cancelled purchase flow, consuming or reporting purchase updates, a query made before the
 * client connects, and the override result callback.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dispatch.DispatchTask;
import billing.BillingStatusCodes;
import billing.StoreResult;
import billingtest.OverrideCallback;
import com.android.billingclient.api.Purchase;
import com.dradanix.joza.MainActivity;
import com.google.android.gms.internal.play_billing.h1_2;
import services.BillingLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The pro subscription as the page asks for it, against the unpaid Play Billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** What the page was last given, once the billing worker and the main thread are idle. */
    private static String page(MainActivity activity) throws Exception {
        // Waiting on an empty task assumes that earlier billing work on the same executor has
        // finished ahead of it.
        activity.nativeBridge.purchaseManager.billingClient.getExecutor().submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void pageGetsBothProductsAndWhetherProIsOwned() throws Exception {
        MainActivity activity = start();
        VideoBridge bridge = activity.nativeBridge;
        bridge.queryProductDetails();
        String details = page(activity);
        assertTrue(details, details.startsWith("javascript:productDetails("));
        // Skips the 26 characters of "javascript:productDetails(" and drops the closing
        // parenthesis.
        JSONArray products = new JSONArray(details.substring(26, details.length() - 1));
        assertEquals(2, products.length());
        assertEquals("test_sub_1", products.getJSONObject(0).getString("productId"));
        assertEquals("test_sub_2", products.getJSONObject(1).getString("productId"));
        assertFalse(products.getJSONObject(1).getString("price").isEmpty());

        bridge.isProPurchased();
        assertEquals("javascript:proStatus(false)", page(activity));
        // Purchase state 0 counts as owned, because only state 4 is treated as pending.
        bridge.purchaseManager.billingClient.addPurchaseForTest(new Purchase("{\"purchaseToken\":\"t1\",\"purchaseState\":0}"));
        bridge.isProPurchased();
        assertEquals("javascript:proStatus(true)", page(activity));
    }

    @Test
    public void purchaseFlowEndsCancelledAndUpdatesConsumeOrReport() throws Exception {
        MainActivity activity = start();
        VideoBridge bridge = activity.nativeBridge;
        BillingManager manager = bridge.purchaseManager;
        bridge.purchasePro("monthly");
        page(activity);
        // The log shows that "monthly" launched the flow for test_sub_1, and that flow then ends
        // as User Cancelled.
        assertTrue(logged("BillingClient", "flow for test_sub_1"));
        assertTrue(logged("billing", "User Cancelled"));

        Purchase bought = new Purchase("{\"purchaseToken\":\"t1\",\"purchaseState\":0}");
        manager.billingClient.addPurchaseForTest(bought);
        // A successful update with a bought purchase consumes it, which empties the client's
        // purchase list.
        manager.onPurchasesUpdated(BillingStatusCodes.create("", 0), List.of(bought));
        assertTrue(logged("billing", "Consume t1: 0"));
        assertTrue(manager.billingClient.purchases.isEmpty());

        Purchase pending = new Purchase("{\"purchaseToken\":\"t2\",\"purchaseState\":4}");
        // Pending state 4 sends proVersionPending('true') to the page and is not consumed.
        manager.onPurchasesUpdated(BillingStatusCodes.create("", 0), List.of(pending));
        assertEquals("javascript:proVersionPending('true');", page(activity));
        assertFalse(logged("billing", "Consume t2"));

        // A failed update with null purchases reports its response code, 7 here, as
        // proVersionPending('7').
        manager.onPurchasesUpdated(BillingStatusCodes.create("Network error", 7), null);
        assertEquals("javascript:proVersionPending('7');", page(activity));
    }

    @Test
    public void ownedCheckBeforeConnectAnswersDisconnected() throws Exception {
        // Only created, not started, so the billing client is not connected yet.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        assertFalse(activity.nativeBridge.purchaseManager.billingClient.isReady());
        activity.nativeBridge.isProPurchased();
        // Only the billing answer should reach the page when the window shows, not the insets.
        activity.webView.setOnApplyWindowInsetsListener(null);
        controller.start().resume().visible();
        // The early query is logged with reason 2 and code -1, and the page is answered
        // proStatus(false).
        assertTrue(logged("BillingLogger", "reason 2: -1"));
        assertEquals("javascript:proStatus(false)", page(activity));
    }

    @Test
    public void overrideResultReportsOverrideOrFallsBack() {
        List<Object> overrides = new ArrayList<>();
        int[] fallbacks = {0};
        // Overrides are collected and fallback calls are counted, so each outcome can be told
        // apart.
        OverrideCallback callback = new OverrideCallback(new BillingLogger(), 2, overrides::add, () -> fallbacks[0]++);
        h1_2 positive = new h1_2();
        positive.set(3);
        // A nonzero result logs reason 105 and is passed on as a StoreResult with that response
        // code.
        new DispatchTask(callback, 3, positive).run();
        assertTrue(logged("BillingLogger", "reason 105: 3"));
        assertEquals(3, ((StoreResult) overrides.get(0)).responseCode);

        h1_2 zero = new h1_2();
        zero.set(0);
        // A zero result takes the fallback instead of the override.
        new DispatchTask(callback, 3, zero).run();
        assertEquals(1, fallbacks[0]);

        h1_2 late = new h1_2();
        late.setException(new TimeoutException());
        // A failed future logs reason 114 and also falls back, so overrides still holds only the
        // first result.
        new DispatchTask(callback, 3, late).run();
        assertTrue(logged("BillingLogger", "reason 114"));
        assertEquals(2, fallbacks[0]);
        assertEquals(1, overrides.size());
    }
}
