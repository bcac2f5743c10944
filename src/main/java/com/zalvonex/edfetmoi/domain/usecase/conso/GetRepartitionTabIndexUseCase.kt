package com.zalvonex.edfetmoi.domain.usecase.conso

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase

class GetRepartitionTabIndexUseCase(
    val graphEnergyManagementVisibleUseCase: IsGraphEnergyManagementVisibleUseCase,
    val getSelectedTradeAgreementEntityUseCase: GetSelectedTradeAgreementEntityUseCase
) {
    // Tab 2 when the energy management graph is visible for the selected trade agreement, tab 3 otherwise
    fun getTabIndex(): Int {
        // Selecting the tab only makes sense for an existing trade agreement.
        val selectedEntity = getSelectedTradeAgreementEntityUseCase.execute()?.let {
            if (graphEnergyManagementVisibleUseCase.isVisible(it)) {
                2
            } else {
                3
            }
        }
        // If no trade agreement is selected, fall back to tab 3, the same as when the graph is
        // hidden.
        return selectedEntity ?: 3
    }

}
