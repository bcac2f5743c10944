/*
 * Captures a chevron's click handler, icon resource and enabled flag and renders
 * PeriodeChevronView with them, passing enabled as isActive.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composable

internal class PeriodeChevronViewContent(
    private val onClick: () -> Unit,
    private val iconResId: Int,
    private val enabled: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = PeriodeChevronView(
        onClick = onClick,
        chevron = iconResId,
        isActive = enabled
    )
}
