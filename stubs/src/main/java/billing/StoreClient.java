// Stand-in for Play Billing's client as BillingManager builds it; the work is in PlayBillingConnection.
package billing;

import app.ads.BillingManager;
import com.dradanix.joza.MainActivity;

public class StoreClient extends PlayBillingConnection {
    public StoreClient(PendingPurchasesConfig config, MainActivity activity, BillingManager manager) {
        super(config, activity, manager);
    }
}
