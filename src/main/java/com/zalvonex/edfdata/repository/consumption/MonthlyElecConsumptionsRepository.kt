package com.zalvonex.edfdata.repository.consumption

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.repository.consumption.local.GlobalConsumptionDataStore
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformKMPApiEntityToLegacySqliteEntityUseCase
import domains.conso.spi.ConsumptionsRequest
import domains.conso.spi.ElecForecastConsumptionsRequest
import domains.pilotage.spi.IotStatusRequest

/**
 * The smart monthly and yearly electricity consumptions of a contract. It is built with the
 * consumption requests of the newer stack and the mapper to the legacy rows; the stored lists
 * are read through the global electricity store.
 */
class MonthlyElecConsumptionsRepository(
    private val globalConsumptionDataStore: GlobalConsumptionDataStore,
    private val consumptionsRequest: ConsumptionsRequest,
    private val elecForecastConsumptionsRequest: ElecForecastConsumptionsRequest,
    private val iotStatusRequest: IotStatusRequest,
    private val transformKMPApiEntityToLegacySqliteEntityUseCase: TransformKMPApiEntityToLegacySqliteEntityUseCase
) {

    @Suppress("DEPRECATION")
    fun getCompatGlobalConsumptions(accordContractId: String): List<GlobalConsumptions>? =
        globalConsumptionDataStore.getCompatGlobalConsumptions(accordContractId)
}
