/*
 * Draws the given drawable resource as an Icon with a null content description, so accessibility
 * services treat it as decorative.
 */
package features.conso.suiviconso

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal class PeriodeChevronViewIcon(
    private val iconResId: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = Icon(
        painter = painterResource(id = iconResId),
        contentDescription = null
    )
}
