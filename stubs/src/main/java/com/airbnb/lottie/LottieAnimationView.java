// Stand-in for Lottie's LottieAnimationView: a plain view whose player runs a short animator instead of a Lottie composition.
package com.airbnb.lottie;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import player.PlayerState;

public class LottieAnimationView extends View {
    public final Player player = new Player();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        player.state.addListener(listener);
    }

    public void playAnimation() {
        player.state.start();
    }

    /** Lottie's drawable, reduced to the animator it plays. */
    public static final class Player {
        public final PlayerState state = new PlayerState();
    }
}
