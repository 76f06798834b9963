// Stand-in for Play services' Tasks helpers: finished tasks and a callable run on an executor.
package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.dispatch.DispatchTask;
import tasks.Task;
import tasks.TaskSource;

public final class TaskUtil {
    public static Task forResult(Object result) {
        TaskSource source = new TaskSource();
        source.setResult(result);
        return source.task;
    }

    public static Task forException(Exception e) {
        TaskSource source = new TaskSource();
        source.setException(e);
        return source.task;
    }

    /** The callable's result or exception completes the task (DispatchTask kind 23). */
    public static Task call(Executor executor, Callable callable) {
        TaskSource source = new TaskSource();
        executor.execute(new DispatchTask(callable, 23, source.task));
        return source.task;
    }
}
