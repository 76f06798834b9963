package app.ads;

import android.util.Log;

import review.InAppReviewClient;
import tasks.CompleteListener;
import tasks.Task;

/**
 * Gets the in-app review request's result (only kind 0 is used): launches the review flow once the
 * review info arrives, and logs the failure otherwise.
 */
public final class ReviewCompleteListener implements CompleteListener {
    public final int kind;
    public final VideoBridge host;

    public ReviewCompleteListener(int i, VideoBridge videoBridge) {
        this.kind = i;
        this.host = videoBridge;
    }

    @Override // tasks.CompleteListener
    public final void onComplete(Task task) {
        VideoBridge bridge = this.host;
        if (task.isSuccessful()) {
            ((InAppReviewClient) bridge.reviewManager.value).launchReviewFlow(bridge.mainActivity, task.getResult());
        } else {
            Log.w("Dradanix", "In-app review request failed", task.getException());
        }
    }
}
