// Stand-in for Lottie's value animator: a one-second ValueAnimator with Lottie's public running flag.
package player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public class PlayerState extends ValueAnimator {
    public boolean running;

    public PlayerState() {
        setFloatValues(0f, 1f);
        setDuration(1000);
        // Added first, so running is already false when later listeners hear of the end.
        addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
                running = true;
            }

            @Override public void onAnimationEnd(Animator animation) {
                running = false;
            }
        });
    }
}
