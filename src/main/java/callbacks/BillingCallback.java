package callbacks;

import android.util.Log;

import app.ads.BillingManager;
import app.ads.InsetsListener;
import billing.StoreResult;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's Play Billing listeners, one class by kind: setup finished (21), consume (1), product
 * details for the purchase flow (1) or for the page (2), and the purchases query (3). Kinds 2 and 3
 * write productDetails(...) and proStatus(...) into the page through an InsetsListener.
 */
public final class BillingCallback {
    public final BillingManager manager;
    public final int kind;
    public final Object payload;

    public BillingCallback(BillingManager manager, int kind, Object payload) {
        this.manager = manager;
        this.kind = kind;
        this.payload = payload;
    }

    public BillingCallback(int kind, BillingManager manager) {
        this(manager, kind, null);
    }

    // Product details (kinds 1 and 2) or purchases (kind 3).
    public void onResult(List list) {
        switch (kind) {
            case 1:
                for (Object details : list) {
                    if (payload.equals(((JSONObject) details).optString("productId"))) {
                        manager.billingClient.launchBillingFlow((JSONObject) details);
                    }
                }
                return;
            case 2: {
                JSONArray products = new JSONArray();
                for (Object details : list) {
                    JSONObject json = (JSONObject) details;
                    products.put(new JSONObject(Map.of("productId", json.optString("productId"), "price", json.optString("price"))));
                }
                ((InsetsListener) payload).runScripts(new String[] {"javascript:productDetails(" + products + ")"});
                return;
            }
            default: {
                // As in BillingManager, every purchase state but 4 (pending) counts as purchased.
                boolean owned = false;
                for (Object purchase : list) {
                    owned |= ((Purchase) purchase).c.optInt("purchaseState", 1) != 4;
                }
                ((InsetsListener) payload).runScripts(new String[] {"javascript:proStatus(" + owned + ")"});
            }
        }
    }

    public void onSetupFinished(StoreResult result) {
        Log.d("billing", "Billing setup finished: " + result.responseCode);
    }

    public void onConsumeResponse(StoreResult result, String purchaseToken) {
        Log.d("billing", "Consume " + purchaseToken + ": " + result.responseCode + " " + result.message);
    }
}
