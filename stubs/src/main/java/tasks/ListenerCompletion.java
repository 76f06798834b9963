// Stand-in for Play services' listener completions: a listener (kinds 19-21) or a success continuation (kind 22).
package tasks;

import java.util.concurrent.Executor;

import app.dispatch.DispatchTask;

public final class ListenerCompletion implements CompleteListener, SuccessListener, FailureListener, CanceledListener {
    public final Executor executor;
    /** DispatchTask kind: 19 complete, 20 failure, 21 success listener; 22 success continuation. */
    public final int kind;
    /** Kinds 19-21: the lock the listener is called under; kind 22: the ResultContinuation. */
    public final Object handle;
    /** Kinds 19-21: the Complete-, Failure- or SuccessListener. */
    public final Object listener;
    /** Kind 22: the task that follows the continuation's task. */
    public final ResultTask resultTask;

    public ListenerCompletion(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.kind = kind;
        this.handle = new Object();
        this.listener = listener;
        this.resultTask = null;
    }

    public ListenerCompletion(Executor executor, ResultContinuation continuation, ResultTask resultTask) {
        this.executor = executor;
        this.kind = 22;
        this.handle = continuation;
        this.listener = null;
        this.resultTask = resultTask;
    }

    @Override
    public void onComplete(Task task) {
        boolean run;
        switch (kind) {
            case 20:
                run = task.getException() != null;
                break;
            case 21:
                run = task.isSuccessful();
                break;
            case 22:
                run = task.isSuccessful();
                if (task.isCanceled()) {
                    resultTask.trySetCanceled();
                } else if (!run) {
                    resultTask.setException(task.getException());
                }
                break;
            default:
                run = true;
        }
        if (run) {
            executor.execute(new DispatchTask(this, kind, task));
        }
    }

    // Kind 22: the task the continuation returned has finished.
    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        resultTask.setException(e);
    }

    @Override
    public void onCanceled() {
        resultTask.trySetCanceled();
    }
}
