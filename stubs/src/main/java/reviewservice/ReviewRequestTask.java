// Stand-in for Play Core's review request: the review service stand-in answers at once with an empty review info.
package reviewservice;

import android.os.Bundle;

import review.InAppReviewClient;
import tasks.TaskSource;

public final class ReviewRequestTask implements Runnable {
    public final InAppReviewClient client;
    public final TaskSource failure;
    public final TaskSource result;

    public ReviewRequestTask(InAppReviewClient client, TaskSource failure, TaskSource result) {
        this.client = client;
        this.failure = failure;
        this.result = result;
    }

    @Override
    public void run() {
        this.result.setResult(new Bundle());
    }
}
