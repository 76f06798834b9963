// Stand-in for Play Billing's purchase-result dispatcher as UiTask reads it: host is the bridge.
package billing;

import events.EventHub;

public class PurchaseHandler extends EventHub {
    public final Object host;

    public PurchaseHandler(Object host) {
        super(0);
        this.host = host;
    }
}
