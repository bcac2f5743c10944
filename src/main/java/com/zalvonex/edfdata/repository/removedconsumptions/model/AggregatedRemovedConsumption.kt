/*
 * Holds three TotalValue totals for a removed consumption: energy meter, cost and reward.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.model

data class AggregatedRemovedConsumption(
        val energyMeter: TotalValue,
        val cost: TotalValue,
        val reward: TotalValue
)
