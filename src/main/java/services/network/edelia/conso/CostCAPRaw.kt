package services.network.edelia.conso

/**
 * Consumptions costs.
 */
@kotlinx.serialization.Serializable
data class CostCAPRaw(
	val total: Double,
	val byTariffHeading: HashMap<String, Double>?,
)
