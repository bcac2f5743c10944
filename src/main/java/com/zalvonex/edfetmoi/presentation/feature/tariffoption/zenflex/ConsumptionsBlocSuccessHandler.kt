/*
 * Turns a loaded RemovedConsumptionsEntity into ConsumptionsBlocData and writes it to the view
 * model's consumptions bloc flow, replacing whatever state was there before.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import com.zalvonex.edfdata.repository.removedconsumptions.model.AggregatedRemovedConsumptionEntity
import com.zalvonex.edfdata.repository.removedconsumptions.model.ChallengeType
import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionsEntity

import kotlinx.coroutines.flow.update

internal class ConsumptionsBlocSuccessHandler(private val viewModel: ZenFlexViewModel) : (RemovedConsumptionsEntity) -> Unit {

    override fun invoke(removedConsumptionsEntity: RemovedConsumptionsEntity) {
        viewModel.mutableConsumptionsBlocState.update {
            // Aggregations are read only when both lists are non-empty; if either is empty, the
            // bloc shows zero counts with default entities instead of nulls.
            if (removedConsumptionsEntity.removedConsumptions.isNotEmpty()
                && removedConsumptionsEntity.aggregations.isNotEmpty()
            ) {
                with(removedConsumptionsEntity.aggregations) {
                    // find keeps the first match for each challenge type, and a missing type
                    // leaves its fields null: with only a PEAK_DAY aggregation of dayCount 3, the
                    // result has peakDayCount 3 and rewardDayCount null.
                    val peakDay = find { it.challengeType == ChallengeType.PEAK_DAY }
                    val rewardDay = find { it.challengeType == ChallengeType.REWARD_DAY }
                    ConsumptionsBlocViewState.ConsumptionsBlocData(
                        peakDay = peakDay?.removedConsumption,
                        rewardDay = rewardDay?.removedConsumption,
                        peakDayCount = peakDay?.dayCount,
                        rewardDayCount = rewardDay?.dayCount,
                    )
                }
            } else {
                ConsumptionsBlocViewState.ConsumptionsBlocData(
                    peakDay = AggregatedRemovedConsumptionEntity(),
                    rewardDay = AggregatedRemovedConsumptionEntity(),
                    peakDayCount = 0,
                    rewardDayCount = 0
                )
            }
        }
    }
}
