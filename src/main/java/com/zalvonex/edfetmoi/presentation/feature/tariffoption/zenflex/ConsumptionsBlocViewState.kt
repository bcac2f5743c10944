/*
 * Models the consumptions block as loading, loaded data or error, where every field of the loaded
 * state is nullable, so data may lack peak or reward day details.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import com.zalvonex.edfdata.repository.removedconsumptions.model.AggregatedRemovedConsumptionEntity

sealed class ConsumptionsBlocViewState {
    object ConsumptionsBlocLoading : ConsumptionsBlocViewState()
    data class ConsumptionsBlocData(
        val peakDay: AggregatedRemovedConsumptionEntity?,
        val rewardDay: AggregatedRemovedConsumptionEntity?,
        val peakDayCount: Int?,
        val rewardDayCount: Int?,
    ) : ConsumptionsBlocViewState()
    object ConsumptionsBlocError : ConsumptionsBlocViewState()
}
