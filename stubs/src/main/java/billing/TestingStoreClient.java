// Stand-in for Play Billing's client with license-tester overrides enabled; it answers as StoreClient.
package billing;

import app.ads.BillingManager;
import com.dradanix.joza.MainActivity;

public final class TestingStoreClient extends StoreClient {
    public TestingStoreClient(PendingPurchasesConfig config, MainActivity activity, BillingManager manager) {
        super(config, activity, manager);
    }
}
