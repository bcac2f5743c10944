/*
 * Pairs the energy meter total with the cost total for one consumption.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

data class Consumption(
   val energyMeter: EnergyMeter,
   val cost: Cost
)
