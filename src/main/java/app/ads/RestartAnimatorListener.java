/*
 * Starts the slide animation on the splash view when an Animator ends, but only if isLoading is
 * already true; BridgeWebViewClient's onPageFinished covers the opposite order.
 */
package app.ads;

import android.animation.Animator;

import com.dradanix.joza.MainActivity;

public final class RestartAnimatorListener implements Animator.AnimatorListener {
    public final MainActivity activity;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public RestartAnimatorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        MainActivity mainActivity = this.activity;
        // If the page has not finished yet, the slide waits for onPageFinished to start it.
        if (mainActivity.isLoading) {
            mainActivity.splashAnimation.startAnimation(mainActivity.slideAnimation);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
