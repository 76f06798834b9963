// Stand-in for Play services' task implementation: the completable task behind a TaskSource.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import util.Checks;

public final class ResultTask extends Task {
    private final Object lock = new Object();
    /** Listeners waiting for completion; each runs once on the completing thread. */
    private final List<CompleteListener> waiting = new ArrayList<>();
    private boolean complete;
    public volatile boolean canceled;
    private Object result;
    private Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            Checks.checkState("Task is not yet complete", complete);
            if (canceled) throw new CancellationException("Task is already canceled.");
            if (exception != null) throw new TaskExecutionException(exception);
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task addSuccessListener(Executor executor, SuccessListener listener) {
        return addCompleteListener(new ListenerCompletion(executor, listener, 21));
    }

    @Override
    public Task addFailureListener(Executor executor, FailureListener listener) {
        return addCompleteListener(new ListenerCompletion(executor, listener, 20));
    }

    @Override
    public Task addCanceledListener(Executor executor, CanceledListener listener) {
        // DispatchTask has no kind of its own for this; a complete listener (kind 19) filters it.
        return addCompleteListener(executor, task -> {
            if (task.isCanceled()) listener.onCanceled();
        });
    }

    @Override
    public Task addCompleteListener(Executor executor, CompleteListener listener) {
        return addCompleteListener(new ListenerCompletion(executor, listener, 19));
    }

    /**
     * Without an executor, this stub calls the listener directly on the thread that completes the
     * task, or on the caller's thread, unlike Play services' addOnCompleteListener without an
     * executor, which calls it on the main thread.
     */
    @Override
    public Task addCompleteListener(CompleteListener listener) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    @Override
    public Task continueWith(Executor executor, Continuation continuation) {
        ResultTask next = new ResultTask();
        addCompleteListener(new ContinuationCompletion(executor, continuation, next, 17));
        return next;
    }

    @Override
    public Task continueWithTask(Executor executor, Continuation continuation) {
        ResultTask next = new ResultTask();
        addCompleteListener(new ContinuationCompletion(executor, continuation, next, 18));
        return next;
    }

    @Override
    public Task onSuccessTask(Executor executor, ResultContinuation continuation) {
        ResultTask next = new ResultTask();
        addCompleteListener(new ListenerCompletion(executor, continuation, next));
        return next;
    }

    public void setResult(Object value) {
        Checks.checkState("Task is already complete", finish(value, null, false));
    }

    public void setException(Exception e) {
        Checks.checkNotNull(e);
        Checks.checkState("Task is already complete", finish(null, e, false));
    }

    public boolean trySetCanceled() {
        return finish(null, null, true);
    }

    private boolean finish(Object value, Exception e, boolean cancel) {
        List<CompleteListener> listeners;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (CompleteListener listener : listeners) {
            listener.onComplete(this);
        }
        return true;
    }
}
