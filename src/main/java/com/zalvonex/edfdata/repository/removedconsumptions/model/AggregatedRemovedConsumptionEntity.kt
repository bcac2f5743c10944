/*
 * The entity form of the three totals. Each field defaults to a new TotalValueEntity(), so the
 * class can be built with no arguments.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.model

data class AggregatedRemovedConsumptionEntity(
        val energyMeter: TotalValueEntity = TotalValueEntity(),
        val cost: TotalValueEntity = TotalValueEntity(),
        val reward: TotalValueEntity = TotalValueEntity()
)
