// Stand-in for Play Billing's client with license-tester overrides enabled; it answers as StoreClient.
package billing;

import android.content.Context;

import app.ads.BillingManager;

public final class TestingStoreClient extends StoreClient {
    public TestingStoreClient(PendingPurchasesConfig config, Context context, BillingManager manager) {
        super(config, context, manager);
    }
}
