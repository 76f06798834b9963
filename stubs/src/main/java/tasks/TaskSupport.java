// Stand-in for the coroutine launcher (runAsync) and the request repository type RequestHandler stores.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import scopes.ActiveSessions;

public abstract class TaskSupport {
    public abstract Object handleRequest(request.ServiceRequest request);

    // Runs the block on the scope's executor; the future completes with its result or exception.
    public static CompletableFuture<Object> runAsync(ActiveSessions scope, Callable<Object> block) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        scope.executor.execute(() -> {
            try {
                future.complete(block.call());
            } catch (Throwable t) {
                future.completeExceptionally(t);
            }
        });
        return future;
    }
}
