package features.conso.suiviconso

import androidx.compose.runtime.Composable
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings

/**
 * Holds all eight PeriodeView arguments so a period button can be supplied as a composable lambda.
 * Each invoke renders it with these same values.
 */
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

    @Composable
    override fun invoke() = PeriodeView(
        selected = selected,
        onClick = onClick,
        onLongClick = onLongClick,
        enabled = enabled,
        highlighted = highlighted,
        label = label,
        strings = strings,
        compact = compact
    )
}
