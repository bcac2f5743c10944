/*
 * Holds one electricity consumption record for a period, with energy and cost totals, per-tariff
 * breakdowns and status fields, for kotlinx.serialization.
 */
package services.data.edelia.conso

import domains.conso.entities.ConsumptionStepUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under default settings every key must be present when
 * decoding, even for nullable types.
 */
@Serializable
data class ElecConsumptionContent(
    val stepUnit: ConsumptionStepUnit?,
    val beginDay: LocalDateTime?,
    val endDay: LocalDateTime?,
    val standingCharge: Long?,

    val totalCost: Double?,
    val energy: Double,
    val energiesByTariffHeading: List<EnergiesByTariffContent>?,
    val costByTariffHeading: List<CostByTariffContent>?,
    val estimatedTotalCost: Long?,
    val estimatedEnergy: Long?,
    val accordContractId: String?,
    val errorFlags: List<String>?,

    val status: String,
    val nature: String,
    val quality: Double
)
