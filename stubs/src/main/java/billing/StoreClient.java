// Stand-in for Play Billing's client as BillingManager builds it; the work is in PlayBillingConnection.
package billing;

import android.content.Context;

import app.ads.BillingManager;

public class StoreClient extends PlayBillingConnection {
    public StoreClient(PendingPurchasesConfig config, Context context, BillingManager manager) {
        super(config, context, manager);
    }
}
