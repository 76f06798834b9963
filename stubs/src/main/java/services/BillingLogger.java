// Stand-in for Play Billing's logger of failed operations: writes them to the log.
package services;

import android.util.Log;

import billing.StoreResult;

public final class BillingLogger {
    public void logFailure(int reason, int operation, StoreResult result) {
        Log.w("BillingLogger", "Operation " + operation + " failed, reason " + reason + ": "
                + result.responseCode + " " + result.message);
    }
}
