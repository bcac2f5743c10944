/*
 * Supplies a composable fling behavior. It builds a ScrollSpeedFlingBehavior from the Android
 * spline decay spec returned for the current composer. That instance is kept across
 * recompositions, so scrolling code gets the same object until the decay spec changes.
 */
package com.zalvonex.edfetmoi.presentation.common.compose;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class MaxScrollFlingBehaviorKt {
    public static final FlingBehavior rememberMaxScrollFlingBehavior(Composer composer) {
        // The Composer passed in must be a ComposerImpl, otherwise this cast throws
        // ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-921777422);
        DecayAnimationSpec<Float> decaySpec = SplineBasedFloatDecayAnimationSpec_androidKt.a(composerImpl);
        composerImpl.V(-397203016);
        boolean changed = composerImpl.h(decaySpec);
        Object remembered = composerImpl.J();
        // Recreated only when the decay spec changes or nothing is remembered yet
        if (changed || remembered == Composer.Companion.a) {
            // 2000.0f is handed unchanged to the constructor as its second argument.
            remembered = new ScrollSpeedFlingBehavior(decaySpec, 2000.0f);
            composerImpl.e0(remembered);
        }
        ScrollSpeedFlingBehavior scrollSpeedFlingBehavior = (ScrollSpeedFlingBehavior) remembered;
        composerImpl.r(false);
        composerImpl.r(false);
        return scrollSpeedFlingBehavior;
    }
}
