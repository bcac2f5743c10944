/*
 * The entity form of Consumption, holding energy meter and cost as TotalValueEntity values.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.model

data class ConsumptionEntity(
        val energyMeter: TotalValueEntity,
        val cost: TotalValueEntity
)
