/*
 * Energy-meter and cost totals, without the reward that AggregatedRemovedConsumption carries.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.model

data class Consumption(
        val energyMeter: TotalValue,
        val cost: TotalValue
)
