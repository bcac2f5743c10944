/*
 * Serializable record pairing meter and cost figures with quality, status, flag and nature fields
 * for one consumption result.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key present.
 */
@Serializable
data class ElecCAPConsumptionRaw(
    val energyMeter : EnergyMeterConsumptionsRaw,
    val cost : CostConsumptionsRaw,
    val quality : Double,
    val errorFlags : List<String>,
    val indexNatures : List<String>,
    val status : String,
    val nature : String,
    val aggregated : Boolean,
    val usingLoadCurve : Boolean
)
