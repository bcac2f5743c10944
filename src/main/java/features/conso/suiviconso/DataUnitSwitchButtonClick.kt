/*
 * Wraps a unit-selection callback and a fixed data unit into a no-argument click handler that
 * reports that unit each time it is invoked.
 */
package features.conso.suiviconso

import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

internal class DataUnitSwitchButtonClick(
    private val onUnitSelected: (SuiviConsoGraphDataUnit) -> Unit,
    private val dataUnit: SuiviConsoGraphDataUnit
) : () -> Unit {

    override fun invoke() = onUnitSelected(dataUnit)
}
