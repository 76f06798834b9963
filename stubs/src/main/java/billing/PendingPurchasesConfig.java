// Stand-in for Play Billing's pending-purchases settings: pending one-time purchases are always on.
package billing;

public final class PendingPurchasesConfig {
    public final boolean enabled = true;

    // The argument is the prepaid-plans option, which this stand-in does not use.
    public PendingPurchasesConfig(boolean prepaidPlans) {
    }
}
