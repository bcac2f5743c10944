/*
 * Serializable detail record that ties a period to its meter and cost figures, quality, status and
 * flags.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

/**
 * Every property lacks a default, so each key is required when decoding.
 */
@Serializable
data class ElecConsumptionDetailRaw(
    val period : ElecPeriodConsumptionsRaw,
    val energyMeter : EnergyMeterConsumptionsRaw,
    val cost : CostConsumptionsRaw,
    val errorFlags : List<String>,
    val quality : Double,
    val status : String,
    val nature : String,
    val usingLoadCurve : Boolean
)
