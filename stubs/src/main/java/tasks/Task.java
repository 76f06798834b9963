// Stand-in for Play services' Task: a result that completes later (ResultTask is the implementation).
package tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The result; a failed task throws TaskExecutionException, a cancelled one CancellationException. */
    public abstract Object getResult();

    public abstract Exception getException();

    public abstract Task addSuccessListener(Executor executor, SuccessListener listener);

    public abstract Task addFailureListener(Executor executor, FailureListener listener);

    public abstract Task addCanceledListener(Executor executor, CanceledListener listener);

    /** Runs the listener on the thread that completes the task, or at once if it is done. */
    public abstract Task addCompleteListener(CompleteListener listener);

    public abstract Task addCompleteListener(Executor executor, CompleteListener listener);

    /** The continuation's value becomes the result (DispatchTask kind 17). */
    public abstract Task continueWith(Executor executor, Continuation continuation);

    /** The continuation returns a task, and the result follows that task (DispatchTask kind 18). */
    public abstract Task continueWithTask(Executor executor, Continuation continuation);

    /** On success the continuation returns a task that the result follows (DispatchTask kind 22). */
    public abstract Task onSuccessTask(Executor executor, ResultContinuation continuation);
}
