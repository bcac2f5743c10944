package com.zalvonex.edfetmoi.domain.data.conso

import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.model.ConsumptionMenu
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.model.TabLayoutDeviceType

/**
 * The states of the tabbed consumption screen (ConsumptionFragment): loading, an error, the old
 * screen for a terminated trade agreement, or the tabs to show and their size.
 */
sealed class NewConsumptionEvolutionViewState {

    object Loading : NewConsumptionEvolutionViewState()

    object Error : NewConsumptionEvolutionViewState()

    object OldScreen : NewConsumptionEvolutionViewState()

    /**
     * The tabs and the size class of the screen. The fragment reads them as [deviceType] and
     * [menuItems].
     */
    data class Data(
        val tabLayoutDeviceType: TabLayoutDeviceType,
        val consumptionMenuItems: List<ConsumptionMenu>,
    ) : NewConsumptionEvolutionViewState() {
        val deviceType: TabLayoutDeviceType get() = tabLayoutDeviceType
        val menuItems: List<ConsumptionMenu> get() = consumptionMenuItems
    }
}
