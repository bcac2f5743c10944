/*
 * Keeps the parameters of a PeriodeView and renders it whenever it is invoked as a composable
 * lambda.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composable
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings

internal class PeriodeViewContent(
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val enabled: Boolean,
    private val highlighted: Boolean,
    private val label: String,
    private val strings: SuiviConsoConstantStrings,
    private val compact: Boolean
) : @Composable () -> Unit {

    /**
     * Mapping goes by role: onClick drives the left chevron and onLongClick the right, enabled and
     * highlighted set the left and right active flags, selected sets isPeriodeVisible and compact
     * is passed as isTablet.
     */
    @Composable
    override fun invoke() = PeriodeView(
        isPeriodeVisible = selected,
        onLeftChevronClick = onClick,
        onRightChevronClick = onLongClick,
        isLeftChevronActive = enabled,
        isRightChevronActive = highlighted,
        periodeValue = label,
        constantStrings = strings,
        isTablet = compact
    )
}
