/*
 * Base for view animations: a subclass fills the shared AnimatorSet in animateView, usually
 * through setupTarget, which first resets the view's transform. Calling start (or
 * cloneAnimatorSet) then applies the stored settings and runs the set. Duration and repeat values
 * are only kept in fields until then, while the interpolator, start delay and listeners go
 * straight onto the set.
 */
package com.vellaria.speed.booster.util.j0;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

public abstract class ViewAnimator2 {

    public static final long DEFAULT_DURATION = 1000;

    /**
     * Held here and pushed onto the set only in applySettings, so getDuration reports the last
     * setDuration value even before start.
     */
    private long duration = DEFAULT_DURATION;

    /**
     * AnimatorSet has no repeat settings of its own, so this value and repeatMode are copied onto
     * each child ValueAnimator when the set starts.
     */
    private int repeatCount = 0;

    private int repeatMode = ValueAnimator.RESTART;

    private AnimatorSet animatorSet = new AnimatorSet();

    public ViewAnimator2() {
    }

    public ViewAnimator2 addListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
        return this;
    }

    public void start() {
        applySettings();
    }

    public void cancel() {
        animatorSet.cancel();
    }

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public long getDuration() {
        return this.duration;
    }

    public long getStartDelay() {
        return animatorSet.getStartDelay();
    }

    public boolean isRunning() {
        return animatorSet.isRunning();
    }

    public boolean isStarted() {
        return animatorSet.isStarted();
    }

    public void removeAllListeners() {
        animatorSet.removeAllListeners();
    }

    public void removeListener(Animator.AnimatorListener listener) {
        animatorSet.removeListener(listener);
    }

    abstract protected void animateView(View target);

    /**
     * Restores full opacity, unit scale and zero translation and rotation, so a run does not
     * inherit leftover transforms from an earlier animation.
     */
    public void resetViewProperties(View target) {

        ViewCompat.setAlpha(target, 1);
        ViewCompat.setScaleX(target, 1);
        ViewCompat.setScaleY(target, 1);
        ViewCompat.setTranslationX(target, 0);
        ViewCompat.setTranslationY(target, 0);
        ViewCompat.setRotation(target, 0);
        ViewCompat.setRotationY(target, 0);
        ViewCompat.setRotationX(target, 0);
    }

    /**
     * Replaces the set with its clone and starts the clone with the stored duration and repeat
     * settings.
     */
    public void cloneAnimatorSet() {
        animatorSet = animatorSet.clone();
        applySettings();
    }

    public ViewAnimator2 setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Goes to the set at once, unlike duration and repeat, which wait for applySettings.
     */
    public ViewAnimator2 setInterpolator(Interpolator value) {
        animatorSet.setInterpolator(value);
        return this;
    }

    public ViewAnimator2 setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    public ViewAnimator2 setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public ViewAnimator2 setStartDelay(long startDelay) {
        getAnimatorSet().setStartDelay(startDelay);
        return this;
    }

    /**
     * Reset comes before animateView so the subclass builds its animators on a view in its neutral
     * state.
     */
    public ViewAnimator2 setupTarget(final View target) {
        resetViewProperties(target);
        animateView(target);
        return this;
    }
    /**
     * Child animators that are not ValueAnimators keep their own repeat settings; the set-level
     * duration then overrides every child's duration before the set starts.
     */
    public void applySettings() {

        for (Animator animation : animatorSet.getChildAnimations()) {
            if (animation instanceof ValueAnimator) {
                ValueAnimator valueAnimation = (ValueAnimator) animation;
                valueAnimation.setRepeatCount(repeatCount);
                valueAnimation.setRepeatMode(repeatMode);
            }
        }

        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
