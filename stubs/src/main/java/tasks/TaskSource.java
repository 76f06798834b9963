// Stand-in for Play services' TaskCompletionSource: the producer side of a ResultTask.
package tasks;

public final class TaskSource {
    public final ResultTask task = new ResultTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
