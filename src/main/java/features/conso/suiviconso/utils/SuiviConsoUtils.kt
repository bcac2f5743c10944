/*
 * Helpers for consumption screens: a composable tablet check from the current configuration, and a
 * French-locale integer formatter.
 */
package features.conso.suiviconso.utils

import android.content.res.Configuration

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

import java.text.NumberFormat
import java.util.Locale

@Composable
fun isTablet(): Boolean {
    val configuration = LocalConfiguration.current
    val orientation = configuration.orientation
    val screenWidthDp = configuration.screenWidthDp

    // Landscape needs more than 840dp of width, portrait more than 600dp, so a 700dp-wide
    // landscape screen is not a tablet.
    return if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        screenWidthDp > 840
    } else {
        screenWidthDp > 600
    }
}

fun formatNumber(number: Int): String {
    // The French locale groups thousands with a space-type separator, so 12345 becomes 12 345.
    val numberFormat = NumberFormat.getInstance(Locale.FRANCE)
    return numberFormat.format(number)
}
