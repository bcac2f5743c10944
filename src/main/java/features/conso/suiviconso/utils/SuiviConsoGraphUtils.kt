package features.conso.suiviconso.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

/**
 * True while a screen reader (touch exploration) is on: the graph then drops its horizontal
 * scroll and leaves more room for the tagged year separators.
 */
@Composable
fun isAccessibilityEnabled(): Boolean {
    val manager = LocalContext.current.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    return manager?.isEnabled == true && manager.isTouchExplorationEnabled
}

/**
 * Diagonal stripes of [stripeColor] over [backgroundColor]. [stripeWidth] is in dp; [ratio] is the
 * part of each period taken by the background over the stripe (1 gives stripes and gaps of one
 * width each), as in SuiviConsoCompositionUtilsKt.createFadeGradient, here repeated.
 */
@Composable
fun stripedBrush(stripeColor: Color, backgroundColor: Color, stripeWidth: Float, ratio: Float): Brush {
    val width = with(LocalDensity.current) { stripeWidth * density }
    val period = width + width * ratio
    val fraction = width / period
    return Brush.linearGradient(
        0f to stripeColor,
        fraction to stripeColor,
        fraction to backgroundColor,
        1f to backgroundColor,
        start = Offset.Zero,
        end = Offset(period, period),
        tileMode = TileMode.Repeated
    )
}
