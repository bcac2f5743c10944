/*
 * Maps the raw removed-consumptions payload into its entity form. Each raw entry becomes one
 * entity, in the same order. The entity keeps the entry's timestamps, challenge identifiers and
 * status. Its real, forecast and removed figures have each total wrapped in a TotalValueEntity.
 * Each raw aggregation becomes an AggregationEntity. It carries the aggregation's removed totals
 * and a count of the raw entries that share its challenge type.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.mapper

import com.zalvonex.edfdata.repository.removedconsumptions.model.AggregatedRemovedConsumptionEntity
import com.zalvonex.edfdata.repository.removedconsumptions.model.AggregationEntity
import com.zalvonex.edfdata.repository.removedconsumptions.model.ConsumptionEntity
import com.zalvonex.edfdata.repository.removedconsumptions.model.RawRemovedConsumptions
import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionEntity
import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionsEntity
import com.zalvonex.edfdata.repository.removedconsumptions.model.TotalValueEntity

class TransformRawRemovedConsumptionsToEntityUseCase {

    /**
     * The count scans the whole raw list once per aggregation. With three entries of type A and
     * one of type B, the aggregation for A gets 3. An aggregation whose type matches no entry gets
     * 0. Two aggregations with the same type each get the full count.
     */
    fun execute(rawRemovedConsumptions: RawRemovedConsumptions): RemovedConsumptionsEntity {
        return RemovedConsumptionsEntity(
            removedConsumptions = rawRemovedConsumptions.removedConsumptions.map { removedConsumption ->
                RemovedConsumptionEntity(
                    removedConsumption.beginTs,
                    removedConsumption.endTs,
                    removedConsumption.generationTs,
                    removedConsumption.challengeId,
                    removedConsumption.challengeType,
                    ConsumptionEntity(
                        TotalValueEntity(removedConsumption.realConsumption.energyMeter.total),
                        TotalValueEntity(removedConsumption.realConsumption.cost.total)
                    ),
                    ConsumptionEntity(
                        TotalValueEntity(removedConsumption.forecastConsumption.energyMeter.total),
                        TotalValueEntity(removedConsumption.forecastConsumption.cost.total)
                    ),
                    AggregatedRemovedConsumptionEntity(
                        TotalValueEntity(removedConsumption.removedConsumption.energyMeter.total),
                        TotalValueEntity(removedConsumption.removedConsumption.cost.total),
                        TotalValueEntity(removedConsumption.removedConsumption.reward.total)
                    ),
                    removedConsumption.status
                )
            },
            aggregations = rawRemovedConsumptions.aggregations.map { aggregation ->
                AggregationEntity(aggregation.challengeType,
                    AggregatedRemovedConsumptionEntity(
                        TotalValueEntity(aggregation.removedConsumption.energyMeter.total),
                        TotalValueEntity(aggregation.removedConsumption.cost.total),
                        TotalValueEntity(aggregation.removedConsumption.reward.total)
                    ),
                    rawRemovedConsumptions.removedConsumptions.count { aggregation.challengeType == it.challengeType }
                )
            }
        )
    }
}
