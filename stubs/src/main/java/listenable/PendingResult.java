// Stand-in for Guava's ListenableFuture: a future callers can wait on or add listeners to.
package listenable;

import java.util.concurrent.CompletableFuture;

public final class PendingResult extends CompletableFuture<Object> {
}
