// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation), written from this
// app's calls; not the library's code. Named easing curves.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInSine = input -> (float) (1 - Math.cos(input * Math.PI / 2));

    public static final EasingFunction EaseOutSine = input -> (float) Math.sin(input * Math.PI / 2);

    public static final EasingFunction EaseInOutSine = input -> (float) (-(Math.cos(Math.PI * input) - 1) / 2);

    public static final EasingFunction EaseInOutQuad = input ->
            input < 0.5f ? 2 * input * input : 1 - (float) Math.pow(-2 * input + 2, 2) / 2;
}
