// Stand-in for kotlinx-coroutines-guava's asListenableFuture: a PendingResult that follows a running block.
package futures;

import java.util.concurrent.CompletableFuture;

import listenable.PendingResult;

public final class FutureAdapter {
    public static PendingResult toFuture(CompletableFuture<Object> deferred) {
        PendingResult result = new PendingResult();
        // Cancelling the returned result leaves deferred running, unlike the library, which
        // cancels both.
        deferred.whenComplete((value, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                result.complete(value);
            }
        });
        return result;
    }
}
