// Stand-in for Play Billing's purchases query, run on the client's executor: it answers the
// purchases the client holds.
package billing;

import callbacks.BillingCallback;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PurchasesQueryTask implements Callable<Object> {
    public final PlayBillingConnection client;
    public final String productType;
    public final BillingCallback callback;
    public final int kind;

    public PurchasesQueryTask(PlayBillingConnection client, String productType, BillingCallback callback, int kind) {
        this.client = client;
        this.productType = productType;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object call() {
        callback.onResult(new ArrayList(client.purchases));
        return null;
    }
}
