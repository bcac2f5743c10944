// Stand-in for MPAndroidChart's ChartAnimator (com.github.mikephil.charting.animation), written from this
// app's calls; not the library's code. The x and y drawing phases (0..1) that grow the data in.
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ChartAnimator {
    private ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator() {
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    private ObjectAnimator animator(int duration, String property, TimeInterpolator easing) {
        ObjectAnimator a = ObjectAnimator.ofFloat(this, property, 0f, 1f);
        a.setDuration(duration);
        // A null easing here keeps the ObjectAnimator's default accelerate-decelerate curve. The
        // library passes the null on, and Android then animates linearly.
        if (easing != null) {
            a.setInterpolator(easing);
        }
        return a;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animateXY(durationMillisX, durationMillisY, Easing.Linear, Easing.Linear);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easingX,
                          Easing.EasingFunction easingY) {
        ObjectAnimator ax = animator(durationMillisX, "phaseX", easingX);
        ObjectAnimator ay = animator(durationMillisY, "phaseY", easingY);
        if (mListener != null) {
            if (durationMillisX > durationMillisY) {
                ax.addUpdateListener(mListener);
            } else {
                ay.addUpdateListener(mListener);
            }
        }
        ax.start();
        ay.start();
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }
}
