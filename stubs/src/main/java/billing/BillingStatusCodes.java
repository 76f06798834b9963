// Stand-in for Play Billing's table of ready-made results.
package billing;

/**
 * Ready-made StoreResults, each a response code with message.
 */
public final class BillingStatusCodes {
    public static final StoreResult disconnected = create("Billing service is disconnected.", -1);
    public static final StoreResult invalidProductType = create("Invalid product type.", 5);
    public static final StoreResult INTERNAL_ERROR = create("An internal error occurred.", 6);

    public static StoreResult create(String message, int responseCode) {
        return new StoreResult(responseCode, message);
    }
}
