package services.network.edelia.conso

/**
 * Consumptions' comparison units.
 */
@kotlinx.serialization.Serializable
data class ConsumptionsComparisonUnitsRaw(
	val energyMeter: String,
	val cost: String,
)
