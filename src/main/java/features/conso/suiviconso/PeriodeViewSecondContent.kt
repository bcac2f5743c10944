/*
 * Renders PeriodeView from stored parameters exactly as PeriodeViewContent does, with the same
 * argument mapping, so either class can fill the same slot.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composable
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings

internal class PeriodeViewSecondContent(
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
     * onClick and onLongClick go to the left and right chevrons, enabled and highlighted to their
     * active flags, selected to isPeriodeVisible and compact to isTablet.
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
