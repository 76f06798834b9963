// Stand-in for Play Billing's result of a call: a response code and its message.
package billing;

public final class StoreResult {
    public final int responseCode;
    public final String message;

    public StoreResult(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }
}
