// Stand-in for Play Core's queued service call: runs the request on the connection's handler.
package reviewservice;

import tasks.TaskSource;

public final class ReviewRequestRunnable implements Runnable {
    public final ReviewServiceConnection connection;
    // Gets binding failures in Play Core; the stand-in connection never fails.
    public final TaskSource failure;
    public final TaskSource result;
    public final ReviewRequestTask request;

    public ReviewRequestRunnable(ReviewServiceConnection connection, TaskSource failure, TaskSource result, ReviewRequestTask request) {
        this.connection = connection;
        this.failure = failure;
        this.result = result;
        this.request = request;
    }

    @Override
    public void run() {
        this.request.run();
    }
}
