/*
 * Stores and reads electricity consumption records in the local database, filed under a string key
 * built from the requested period. `get` runs the query as soon as it is called, turns each
 * database row into a domain entity and wraps the list in a flow that emits once. `saveAll`
 * converts the other way and writes every row inside one transaction. Both derive the key through
 * `buildPeriodId`, so rows saved for a period are returned only by a `get` with exactly the same
 * begin and end dates. Nested tariff lists are converted between the database content types and
 * the domain entity types.
 */
package services.data.edelia.conso

import domains.conso.entities.ElecConsumptionsEntity
import domains.conso.entities.EnergiesByTariffEntity
import domains.conso.entities.CostByTariffEntity
import domains.conso.spi.ElecConsumptionsDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import services.data.edelia.ElecConsumptionDB
import services.data.edelia.EdeliaDatabase

class ElecConsumptionsDataStoreImpl(
    private val database: EdeliaDatabase
) : ElecConsumptionsDataStore {

    override fun get(
        beginDate: LocalDateTime,
        endDate: LocalDateTime
    ): Flow<List<ElecConsumptionsEntity>> {
        // The query runs eagerly when `get` is called, not when the flow is collected, so the flow
        // carries a snapshot and later saves do not change what it emits.
        val results = database.elecConsumptionsQueries
            .selectAll(buildPeriodId(beginDate, endDate))
            .executeAsList()
        // When no rows match, the flow completes without emitting anything rather than emitting an
        // empty list, so collectors must handle receiving no value.
        return if (results.isNotEmpty()) {
            flow {
                emit(
                    results.map { db ->
                        ElecConsumptionsEntity(
                            stepUnit = db.stepUnit,
                            beginDay = db.beginDay,
                            endDay = db.endDay,
                            standingCharge = db.standingCharge,
                            totalCost = db.totalCost,
                            energy = db.energy,
                            energiesByTariffHeading = db.energiesByTariffHeading?.map {
                                // A null heading list stays null instead of becoming an empty
                                // list, and each entry is copied field by field.
                                EnergiesByTariffEntity(
                                    energy = it.energy,
                                    tariff = it.tariff
                                )
                            },
                            costByTariffHeading = db.costByTariffHeading?.map {
                                CostByTariffEntity(
                                    cost = it.cost,
                                    tariff = it.tariff
                                )
                            },
                            estimatedTotalCost = db.estimatedTotalCost,
                            estimatedEnergy = db.estimatedEnergy,
                            accordContractId = db.accordContractId,
                            errorFlags = db.errorFlags,
                            status = db.status,
                            nature = db.nature,
                            quality = db.quality
                        )
                    }
                )
            }
        } else {
            emptyFlow()
        }
    }

    override fun saveAll(
        elecConsumptions: List<ElecConsumptionsEntity>,
        beginDate: LocalDateTime,
        endDate: LocalDateTime
    ) {
        val queries = database.elecConsumptionsQueries
        // Through SQLDelight's transaction, an exception from any save rolls back every row of the
        // batch, so a period is never left partly written by this call.
        queries.transaction {
            // Every row gets the same period key from the method's dates, not from the entity's
            // own `beginDay` and `endDay`. The key is recomputed for each row.
            elecConsumptions.forEach { entity: ElecConsumptionsEntity ->
                queries.save(
                    ElecConsumptionDB(
                        periodId = buildPeriodId(beginDate, endDate),
                        stepUnit = entity.stepUnit,
                        beginDay = entity.beginDay,
                        endDay = entity.endDay,
                        standingCharge = entity.standingCharge,
                        totalCost = entity.totalCost,
                        energy = entity.energy,
                        energiesByTariffHeading = entity.energiesByTariffHeading?.map {
                            EnergiesByTariffContent(
                                energy = it.energy,
                                tariff = it.tariff
                            )
                        },
                        costByTariffHeading = entity.costByTariffHeading?.map {
                            CostByTariffContent(
                                cost = it.cost,
                                tariff = it.tariff
                            )
                        },
                        estimatedTotalCost = entity.estimatedTotalCost,
                        estimatedEnergy = entity.estimatedEnergy,
                        accordContractId = entity.accordContractId,
                        errorFlags = entity.errorFlags,
                        status = entity.status,
                        nature = entity.nature,
                        quality = entity.quality
                    )
                )
            }
        }
    }

    companion object {
        // Period key built from both dates as UTC epoch milliseconds
        private fun buildPeriodId(beginDate: LocalDateTime, endDate: LocalDateTime): String {
            // Both dates are read as UTC wall-clock times, whatever the device time zone. For
            // example, begin 1970-01-01T00:00 and end 1970-01-02T00:00 give "0_86400000".
            val beginDateMillis = beginDate.toInstant(TimeZone.UTC).toEpochMilliseconds()
            val endDateMillis = endDate.toInstant(TimeZone.UTC).toEpochMilliseconds()
            return "${beginDateMillis}_${endDateMillis}"
        }
    }
}
