// Stand-in for kotlinx's LimitedDispatcher: runs queued tasks on at most `parallelism` workers of the parent.
package dispatchers;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.dispatch.DispatchTask;

public final class BoundedDispatcher extends Dispatcher {
    public static final AtomicIntegerFieldUpdater runningWorkers = AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "running");
    public volatile int running;
    public final Dispatcher parent;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Object workerLock = new Object();

    public BoundedDispatcher(Dispatcher parent, int parallelism) {
        this.parent = parent;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(Object context, Runnable block) {
        queue.add(block);
        synchronized (workerLock) {
            if (runningWorkers.get(this) >= parallelism) return;
            runningWorkers.incrementAndGet(this);
        }
        Runnable task = obtainTask();
        if (task != null) {
            // DispatchTask's default kind is the worker that drains this queue.
            parent.dispatch(this, new DispatchTask(this, -1, task));
        }
    }

    /** The next queued task, or null after giving up this worker's slot on an empty queue. */
    public Runnable obtainTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) return task;
            synchronized (workerLock) {
                runningWorkers.decrementAndGet(this);
                if (queue.isEmpty()) return null;
                runningWorkers.incrementAndGet(this);
            }
        }
    }
}
