package services.network.edelia.conso

/**
 * Consumptions costs.
 */
@kotlinx.serialization.Serializable
data class CostConsumptionsRaw(
    val total: Double,
    val standingCharge: Double,
    val byTariffHeading: HashMap<String, Double>?,
)
