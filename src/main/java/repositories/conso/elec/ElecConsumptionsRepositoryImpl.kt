/*
 * Supplies electricity consumption lists for a period by handing fetchCacheOrNetwork three sources
 * built from the same begin and end dates: a request flow whose entities are stamped with the
 * caller's step unit and contract id, the datastore's stored entries for that period, and a
 * callback that saves fetched lists under those dates. The resulting flow's upstream runs on the
 * IO dispatcher.
 */
package repositories.conso.elec

import domains.conso.entities.ConsumptionStepUnit
import domains.conso.entities.ConsumptionsWithEstimatedValue
import domains.conso.entities.ElecConsumptionsEntity
import domains.conso.spi.ConsumptionsRequest
import domains.conso.spi.ElecConsumptionsDataStore
import domains.conso.spi.ElecConsumptionsRepository
import domains.conso.spi.PeriodRange
import domains.pilotage.spi.IotStatusRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import services.utils.fetchCacheOrNetwork

class ElecConsumptionsRepositoryImpl(
    val dataStore : ElecConsumptionsDataStore,
    val consumptionsRequest: ConsumptionsRequest,
    val iotStatusRequest: IotStatusRequest,
) : ElecConsumptionsRepository {

    /**
     * Null estimated cost and energy become 0L, so each emitted entity carries numbers there. The
     * leading boolean is fixed to false, the slot where the forecast repository forwards its
     * forceRefresh.
     */
    override fun getElecConsumptions(
        range: PeriodRange,
        accordContractId: String,
        stepUnit: ConsumptionStepUnit,
    ): Flow<List<ElecConsumptionsEntity>> = fetchCacheOrNetwork(
        false,
        consumptionsRequest.getElecConsumptions(
            range.beginDate,
            range.endDate,
            stepUnit,
            ConsumptionsWithEstimatedValue.SURROUNDING_ESTIMATED,
        ).map { list ->
            list.map { elecEntity ->
                elecEntity.copy(
                    stepUnit=stepUnit,
                    estimatedTotalCost=elecEntity.estimatedTotalCost ?: 0L,
                    estimatedEnergy=elecEntity.estimatedEnergy ?: 0L,
                    accordContractId=accordContractId
                )
            }
        },
        dataStore.get(range.beginDate, range.endDate),
        { elecConsumptions -> dataStore.saveAll(elecConsumptions, range.beginDate, range.endDate) }
    ).flowOn(Dispatchers.IO)


}
