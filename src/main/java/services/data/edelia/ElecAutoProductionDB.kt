/*
 * Defines the auto-production row type and the column adapters the database needs to store its
 * custom-typed fields.
 */
package services.data.edelia

import app.cash.sqldelight.EnumColumnAdapter
import domains.conso.entities.ConsumptionStepUnit
import kotlinx.datetime.LocalDateTime
import services.data.edelia.conso.ElecAutoConsumptionAdapter
import services.data.edelia.conso.ElecAutoConsumptionContent
import services.data.edelia.conso.ElecConsumptionAdapter
import services.data.edelia.conso.ElecConsumptionContent
import services.dates.LocalDateTimeAdapter

/**
 * stepUnit, beginDay, endDay and accordContractId are nullable, while production and both content
 * objects never are.
 */
data class ElecAutoProductionDB(
    val periodId: String,
    val stepUnit: ConsumptionStepUnit?,
    val beginDay: LocalDateTime?,
    val endDay: LocalDateTime?,
    val accordContractId: String?,
    val production: Long,
    val consumption: ElecConsumptionContent,
    val autoConsumption: ElecAutoConsumptionContent,
) {
    /**
     * Holds one adapter per field that SQLite cannot store directly, so periodId, accordContractId
     * and production need none.
     */
    class Adapter(
        val stepUnitAdapter: EnumColumnAdapter<ConsumptionStepUnit>,
        val beginDayAdapter: LocalDateTimeAdapter,
        val endDayAdapter: LocalDateTimeAdapter,
        val consumptionAdapter: ElecConsumptionAdapter,
        val autoConsumptionAdapter: ElecAutoConsumptionAdapter,
    )
}
