/*
 * Serializable pairing of an EnergyMeter and a Cost; both must be present when decoding.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import kotlinx.serialization.Serializable

@Serializable
data class Consumption(
    val energyMeter: EnergyMeter,
    val cost: Cost,
)
