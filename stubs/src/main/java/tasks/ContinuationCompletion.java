// Stand-in for Play services' continuation completion: runs a continuation once its source task is done.
package tasks;

import java.util.concurrent.Executor;

import app.dispatch.DispatchTask;

public final class ContinuationCompletion implements CompleteListener, SuccessListener, FailureListener, CanceledListener {
    public final Executor executor;
    public final Continuation continuation;
    public final ResultTask resultTask;
    /** DispatchTask kind: 17 maps the result, 18 follows the task the continuation returns. */
    public final int kind;

    public ContinuationCompletion(Executor executor, Continuation continuation, ResultTask resultTask, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        executor.execute(new DispatchTask(this, kind, task));
    }

    // Kind 18: the task the continuation returned has finished.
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
