// Stand-in for the ad SDK's builder and future helpers.
package util;

import future.ResultFuture;

public final class AdSdkHelpers {
    // Throws for a builder part that was not set, naming its class.
    public static void requireSet(Object part, Class type) {
        if (part == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static ResultFuture immediateFuture(Object value) {
        return new ResultFuture(value);
    }
}
