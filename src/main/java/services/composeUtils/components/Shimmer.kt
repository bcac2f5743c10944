/*
 * Paints a shape with a looping grey gradient band. An infinite transition drives a pixel
 * position, and each frame a linear gradient is drawn ending at that position.
 */
package services.composeUtils.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The placeholder background of loading skeletons: a light grey band sweeping across the shape,
 * over and over, until the real content replaces it.
 */
fun Modifier.shimmerBackground(shape: Shape = RectangleShape): Modifier = composed {
    // The transition is remembered per use of the modifier, so each skeleton shape animates on its
    // own.
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Runs linearly from 0 to 1000 in 1200 ms, then jumps back to 0 and repeats.
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerProgress",
    )
    // The lighter middle colour forms the highlight between two base greys.
    val colors = listOf(Color(0xFFE3E6EA), Color(0xFFF4F5F7), Color(0xFFE3E6EA))
    // The gradient spans 300px ending at progress. At 500, for example, it runs from x=200 to
    // x=500. Outside that span the edge colours extend, and both are the base grey.
    background(
        brush = Brush.linearGradient(colors, start = Offset(progress - 300f, 0f), end = Offset(progress, 0f)),
        shape = shape,
    )
}
