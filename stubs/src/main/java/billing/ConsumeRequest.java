// Stand-in for Play Billing's consume parameters.
package billing;

public final class ConsumeRequest {
    public String purchaseToken;
}
