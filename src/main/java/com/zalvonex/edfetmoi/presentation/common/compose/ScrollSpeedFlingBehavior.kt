package com.zalvonex.edfetmoi.presentation.common.compose

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.abs

/**
 * A fling whose starting speed is capped at [maxVelocity] (pixels per second, either direction),
 * then slowed down by [flingDecay]. Returns the speed left when the scroll could go no further.
 */
class ScrollSpeedFlingBehavior(
    private val flingDecay: DecayAnimationSpec<Float>,
    private val maxVelocity: Float
) : FlingBehavior {

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val velocity = initialVelocity.coerceIn(-maxVelocity, maxVelocity)
        if (abs(velocity) <= 1f) return velocity
        var velocityLeft = velocity
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(flingDecay) {
            val delta = value - lastValue
            val consumed = scrollBy(delta)
            lastValue = value
            velocityLeft = this.velocity
            // The end of the content was reached: stop here.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return velocityLeft
    }
}

/**
 * The fling of the dashboard's scroll: the platform's spline decay with the speed capped at 2000.
 * The same instance is kept until the decay spec changes.
 */
@Composable
fun rememberMaxScrollFlingBehavior(): FlingBehavior {
    val decaySpec = rememberSplineBasedDecay<Float>()
    return remember(decaySpec) { ScrollSpeedFlingBehavior(decaySpec, 2000.0f) }
}
