// Stand-in for Play Billing's license-tester override request: what to log and what to run with the
// override value (DispatchTask kind 3).
package billingtest;

import java.util.function.Consumer;

import services.BillingLogger;

public final class OverrideCallback {
    public final BillingLogger logger;
    public final int operation;
    public final Consumer onOverride;
    public final Runnable onFallback;

    public OverrideCallback(BillingLogger logger, int operation, Consumer onOverride, Runnable onFallback) {
        this.logger = logger;
        this.operation = operation;
        this.onOverride = onOverride;
        this.onFallback = onFallback;
    }
}
