package com.zalvonex.edfdata.repository.consumption

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.database.MonthlyElec
import com.zalvonex.edfdata.database.YearlyElec
import com.zalvonex.edfdata.repository.consumption.local.GlobalConsumptionDataStore
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformKMPApiEntityToLegacySqliteEntityUseCase
import domains.conso.entities.ConsumptionStepUnit
import domains.conso.entities.ConsumptionsWithEstimatedValue
import domains.conso.entities.ForecastConsumptionStrategy
import domains.conso.entities.ForecastConsumptionsFluid
import domains.conso.spi.ConsumptionsRequest
import domains.conso.spi.ElecForecastConsumptionsRequest
import domains.pilotage.spi.IotStatusRequest
import io.reactivex.Completable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxCompletable
import java.util.Date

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

    /**
     * Asks the consumptions service for the months between the two dates (and the years too when
     * includeHistory is set) and the electricity forecast of that range, maps them to the legacy
     * rows and stores them for the contract.
     */
    fun fetchMonthlyElecConsumptions(
        beginMonth: Date,
        endMonth: Date,
        accordContractId: String,
        includeHistory: Boolean
    ): Completable = rxCompletable {
        val beginTs = transformKMPApiEntityToLegacySqliteEntityUseCase.toLocalDateTime(beginMonth)
        val endTs = transformKMPApiEntityToLegacySqliteEntityUseCase.toLocalDateTime(endMonth)
        val monthly = consumptionsRequest.getElecConsumptions(
            beginTs, endTs, ConsumptionStepUnit.MONTHS, ConsumptionsWithEstimatedValue.SURROUNDING_ESTIMATED
        ).first()
        val forecast = elecForecastConsumptionsRequest.getElecForecastConsumptions(
            ForecastConsumptionsFluid.ELEC, beginTs.date, endTs.date, ForecastConsumptionStrategy.ESTIMATION_AFTER_REAL
        ).first()
        val globalConsumptions = mutableListOf<GlobalConsumptions>()
        transformKMPApiEntityToLegacySqliteEntityUseCase
            .toSmartMonthlyElecConsumptions(monthly, forecast, accordContractId)
            .filterNotNull()
            .forEach { globalConsumptions.add(MonthlyElec(it)) }
        if (includeHistory) {
            val yearly = consumptionsRequest.getElecConsumptions(
                beginTs, endTs, ConsumptionStepUnit.YEARS, ConsumptionsWithEstimatedValue.SURROUNDING_ESTIMATED
            ).first()
            transformKMPApiEntityToLegacySqliteEntityUseCase
                .toYearlyElecConsumptions(accordContractId, yearly)
                .filterNotNull()
                .forEach { globalConsumptions.add(YearlyElec(it)) }
        }
        globalConsumptionDataStore.saveGlobalConsumptions(accordContractId, globalConsumptions)
    }
}
