/*
 * Builds a lambda that gives the bar's unselectedOpacity when isSelected, otherwise 1f.
 */
package features.conso.suiviconso

import viewmodels.suiviconso.uistate.RepartitionBarData

private fun SuiviConsoViewOpacity() = { barData: RepartitionBarData, isSelected: Boolean ->
    if (isSelected) barData.unselectedOpacity else 1f
}
