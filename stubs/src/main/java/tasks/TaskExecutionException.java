// Stand-in for Play services' RuntimeExecutionException: getResult() of a failed task throws it with the failure as cause.
package tasks;

public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
