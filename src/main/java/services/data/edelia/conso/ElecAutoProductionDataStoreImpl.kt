/*
 * Caches electricity auto-production results in the local database, grouped by the requested
 * period. saveAll writes each entity as a row tagged with a key built from the period bounds,
 * turning nested consumption and auto-consumption values into storage content types. get looks
 * rows up by the same key and rebuilds the domain entities. A read finds what was written only
 * when it gets the exact same bounds, because the key comes from millisecond values.
 */
package services.data.edelia.conso

import domains.conso.entities.CostByTariffEntity
import domains.conso.entities.ElecAutoConsumptionEntity
import domains.conso.entities.ElecAutoProductionEntity
import domains.conso.entities.ElecConsumptionsEntity
import domains.conso.entities.EnergiesByTariffEntity
import domains.conso.spi.ElecAutoProductionDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import services.data.edelia.ElecAutoProductionDB
import services.data.edelia.EdeliaDatabase

/**
 * Store backed by the injected database's elecAutoProductionQueries; it keeps no state of its own
 * between calls.
 */
internal class ElecAutoProductionDataStoreImpl(
    val database: EdeliaDatabase
) : ElecAutoProductionDataStore {
    // Identifies a stored period by both of its bounds taken as UTC instants.
    private fun periodKey(beginDate: LocalDateTime, endDate: LocalDateTime) = "${beginDate.toInstant(TimeZone.UTC).toEpochMilliseconds()}_${endDate.toInstant(TimeZone.UTC).toEpochMilliseconds()}"

    /**
     * Returns a flow that emits one list with every row stored under the period key. When nothing
     * is stored, the flow completes without emitting, so collectors never receive an empty list.
     * For bounds 1970-01-01T00:00 and 1970-01-02T00:00 the key is "0_86400000".
     */
    override fun get(
        beginDate: LocalDateTime,
        endDate: LocalDateTime
    ): Flow<List<ElecAutoProductionEntity>> {
        // The query runs when get is called, not when the flow is collected, so the emitted list
        // reflects the database at call time.
        val productionInDb = database.elecAutoProductionQueries.selectAll(periodKey(beginDate, endDate)).executeAsList()
        return if (productionInDb.isNotEmpty())
            flow {
                emit(
                    productionInDb.map {
                        // Rebuilds the domain entity field by field. Nullable tariff lists stay
                        // null, and their elements are destructured by position: the first
                        // component becomes energy or cost, and the second becomes the tariff.
                        ElecAutoProductionEntity(
                            accordContractId = it.accordContractId,
                            stepUnit = it.stepUnit,
                            beginDay = it.beginDay,
                            endDay = it.endDay,
                            consumption =
                                    with(it.consumption) {
                                        // Inside with, unqualified names such as stepUnit and
                                        // beginDay resolve to the stored consumption content, not
                                        // to the outer row's fields of the same name.
                                        ElecConsumptionsEntity(
                                            stepUnit = stepUnit,
                                            beginDay = beginDay,
                                            endDay = endDay,
                                            standingCharge = standingCharge,
                                            totalCost = totalCost,
                                            energy = energy,
                                            energiesByTariffHeading = energiesByTariffHeading?.map { (energy, tariff) -> EnergiesByTariffEntity(energy, tariff) },
                                            costByTariffHeading = costByTariffHeading?.map { (cost, tariff) -> CostByTariffEntity(cost, tariff) },
                                            estimatedTotalCost = estimatedTotalCost,
                                            estimatedEnergy = estimatedEnergy,
                                            accordContractId = accordContractId,
                                            errorFlags = errorFlags,
                                            status = status,
                                            nature = nature,
                                            quality = quality
                                        )
                                                           },
                            autoConsumption = ElecAutoConsumptionEntity(
                                it.autoConsumption.cost,
                                it.autoConsumption.energy,
                                                   ),
                            production = it.production
                                                   )
                    }
                 )
            }
        else emptyFlow()
    }

    /**
     * Saves every entity inside one database transaction, tagging each row with the key of the
     * given bounds, so an exception in any save rolls back this whole batch.
     */
    override fun saveAll(
        elecAutoProductions: List<ElecAutoProductionEntity>,
        beginDate: LocalDateTime,
        endDate: LocalDateTime
    ) = database.elecAutoProductionQueries.transaction {
        elecAutoProductions.forEach { elecAutoProduction ->
            database.elecAutoProductionQueries.save(
                ElecAutoProductionDB(
                    periodId = periodKey(beginDate, endDate),
                    stepUnit = elecAutoProduction.stepUnit,
                    beginDay = elecAutoProduction.beginDay,
                    endDay = elecAutoProduction.endDay,
                    accordContractId = elecAutoProduction.accordContractId,
                    production = elecAutoProduction.production,
                    consumption = with(elecAutoProduction.consumption) {
                        // Converts the domain consumption into its serializable content form,
                        // mapping tariff lists element by element and keeping null lists null.
                        ElecConsumptionContent(
                            stepUnit = stepUnit,
                            beginDay = beginDay,
                            endDay = endDay,
                            standingCharge = standingCharge,
                            totalCost = totalCost,
                            energy = energy,
                            energiesByTariffHeading = energiesByTariffHeading?.map { EnergiesByTariffContent(it.energy, it.tariff) },
                            costByTariffHeading = costByTariffHeading?.map { CostByTariffContent(it.cost, it.tariff) },
                            estimatedTotalCost = estimatedTotalCost,
                            estimatedEnergy = estimatedEnergy,
                            accordContractId = accordContractId,
                            errorFlags = errorFlags,
                            status = status,
                            nature = nature,
                            quality = quality
                        )
                    },
                    autoConsumption = elecAutoProduction.autoConsumption.let {
                        // Only cost and energy are carried over for auto-consumption, the same two
                        // values get reads back.
                        ElecAutoConsumptionContent(
                            cost = it.cost,
                            energy = it.energy
                        )
                    }
                )
            )
        }
    }

}
