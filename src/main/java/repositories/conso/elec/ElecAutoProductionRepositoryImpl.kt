/*
 * Loads self-produced electricity figures for a time range and step unit from the request and
 * stamps every entry with the caller's contract id and step unit. It then passes that flow, the
 * data store's entries for the same range and a callback that saves a list for that range to
 * fetchCacheOrNetwork, running on Dispatchers.IO.
 */
package repositories.conso.elec

import domains.conso.entities.ConsumptionStepUnit
import domains.conso.entities.ElecAutoProductionEntity
import domains.conso.spi.ConsumptionsRequest
import domains.conso.spi.ElecAutoProductionDataStore
import domains.conso.spi.ElecAutoProductionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDateTime
import services.utils.fetchCacheOrNetwork

class ElecAutoProductionRepositoryImpl(
    private val dataStore: ElecAutoProductionDataStore,
    private val request: ConsumptionsRequest,
) : ElecAutoProductionRepository {

    override fun getElecAutoProduction(
        stepUnit: ConsumptionStepUnit,
        accordContractId: String,
        startTime: LocalDateTime,
        endTime: LocalDateTime,
    ): Flow<List<ElecAutoProductionEntity>> {
        // The request takes no contract id, so the results are tagged with it afterwards.
        val networkFlow = request.getElecAutoProduction(startTime, endTime, stepUnit)

        return fetchCacheOrNetwork(
            false,
            networkFlow
                .map {
                    // The outer map runs once per emitted list, and this inner map runs once per
                    // entry.
                    it.map {
                        // The entry and its nested consumption both get the contract id and step
                        // unit. A null estimated cost or energy becomes 0L, so a missing cost
                        // reaches the cache and the caller as 0.
                        it.copy(
                            accordContractId = accordContractId,
                            stepUnit = stepUnit,
                            consumption = it.consumption.copy(
                                stepUnit = stepUnit,
                                estimatedTotalCost = it.consumption.estimatedTotalCost ?: 0L,
                                estimatedEnergy = it.consumption.estimatedEnergy ?: 0L,
                                accordContractId = accordContractId,
                            ),
                        )
                    }
                },
            dataStore.get(
                startTime,
                endTime,
            ),
            {
                // The list is saved by start and end time only, the same keys dataStore.get reads.
                // The step unit and contract id play no part in this lookup.
                dataStore.saveAll(it, startTime, endTime)
            },
        ).flowOn(Dispatchers.IO)
    }
}
