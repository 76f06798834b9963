package purchase;

import app.ads.MainThreadHolder;
import app.ads.VideoBridge;
import billing.PurchaseHandler;

/**
 * The purchase-result dispatcher VideoBridge.purchasePro hands to BillingManager: host is the
 * bridge, owner holds the main-thread handler page updates are posted on.
 */
public final class PurchaseResultHandler extends PurchaseHandler {
    public PurchaseResultHandler(VideoBridge bridge) {
        super(bridge);
        this.owner = new MainThreadHolder();
    }
}
