// Stand-in for a coroutine scope: an executor that runs the scope's blocks.
package scopes;

import java.util.concurrent.Executor;

public final class ActiveSessions {
    public final Executor executor;

    private ActiveSessions(Executor executor) {
        this.executor = executor;
    }

    public static ActiveSessions fromContext(Executor dispatcher) {
        return new ActiveSessions(dispatcher);
    }
}
