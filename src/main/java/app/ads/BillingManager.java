/*
 * Wraps a store billing client for the main activity: the constructor picks and connects a client,
 * consumePurchase sends consume requests, and onPurchasesUpdated routes purchase results. A
 * testing client is used when the manifest metadata flag for billing overrides testing is true,
 * otherwise the regular one. Error results other than cancellation, and purchases in state 4, are
 * reported by posting tasks to the handler of the dispatcher's owner, so dispatcher must be
 * assigned before such an update arrives.
 */
package app.ads;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.dradanix.joza.MainActivity;
import com.google.android.gms.internal.play_billing.m1_2;
import callbacks.BillingCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class BillingManager {
    public final MainActivity activity;
    public final billing.StoreClient billingClient;
    public events.EventHub dispatcher;
    public ArrayList purchases;
    public String[] productIds;
    public final String[] testProductIds = {"test_sub_1", "test_sub_2"};
    /**
     * A fixed-size list view backed by testProductIds, so both share the same two elements.
     */
    public final List<String> productList = Arrays.asList(testProductIds);

    public BillingManager(MainActivity activity) {
        this.activity = activity;
        billing.PendingPurchasesConfig params = new billing.PendingPurchasesConfig(false);
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // The client is built and connected only when params.enabled holds; otherwise the
        // constructor throws and no client exists.
        if (params.enabled) {
            boolean enablePendingPurchases = false;
            try {
                enablePendingPurchases = activity.getPackageManager()
                        .getApplicationInfo(activity.getPackageName(), 128).metaData.getBoolean(
                                "com.google.android.play.billingclient.enableBillingOverridesTesting", false);
            } catch (Exception e) {
                // A failure to read the metadata is logged and leaves the flag false, so the
                // regular client is used.
                m1_2.g("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.",
                        e);
            }
            if (enablePendingPurchases) {
                billingClient = new billing.TestingStoreClient(params, activity, this);
            } else {
                billingClient = new billing.StoreClient(params, activity, this);
            }
            // Connection starts at once; its result goes to a BillingCallback with code 21 that
            // holds this manager.
            billingClient.connect(new BillingCallback(21, this));
        } else {
            throw new IllegalArgumentException(
                    "Pending purchases for one-time products must be supported.");
        }
    }

    public void consumePurchase(String purchaseToken) {
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        billing.ConsumeRequest consumeParams = new billing.ConsumeRequest();
        consumeParams.purchaseToken = purchaseToken;
        BillingCallback listener = new BillingCallback(1, this);
        billingClient.consume(listener, consumeParams);
    }

    public void onPurchasesUpdated(billing.StoreResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.responseCode;
        // A non-zero code or a null list ends processing after the result message is logged; code
        // 1 logs a cancel, while any other code, for example 6, posts a ResultCodeTask carrying
        // that code.
        if (responseCode != 0 || purchases == null) {
            int responseCode2 = billingResult.responseCode;
            if (responseCode2 == 1) {
                Log.d("billing", "User Cancelled");
            } else {
                events.EventHub hub = dispatcher;
                ((MainThreadHolder) hub.owner).handler.post(
                        new runnables.ResultCodeTask(hub, responseCode2, 1));
            }
            Log.d("billing", billingResult.message);
            return;
        }
        for (Purchase purchase : purchases) {
            int i;
            // A purchase without purchaseState defaults to 1, so it is consumed like every state
            // other than 4.
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                i = 1;
            } else {
                i = 2;
            }
            if (i == 1) {
                JSONObject json = purchase.c;
                // The token is read from the token key, falling back to purchaseToken.
                consumePurchase(json.optString("token", json.optString("purchaseToken")));
            } else if (i == 2) {
                events.EventHub hub2 = dispatcher;
                ((MainThreadHolder) hub2.owner).handler
                        .post(new UiTask(1, hub2, true));
            }
        }
    }
}
