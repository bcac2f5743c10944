package services.network.edelia.conso

/**
 * Period's consumptions.
 */
@kotlinx.serialization.Serializable
data class ConsumptionsPeriodRaw(
    val period: PeriodRaw,
    val cost: CostRaw,
    val energyMeter: EnergyMeterRaw,
    val errorFlags: List<String?>,
)
