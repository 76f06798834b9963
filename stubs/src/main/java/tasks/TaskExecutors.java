// Stand-in for Play services' TaskExecutors: DEFAULT is a pool of daemon worker threads.
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final Executor DEFAULT = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "tasks-worker");
        thread.setDaemon(true);
        return thread;
    });
}
