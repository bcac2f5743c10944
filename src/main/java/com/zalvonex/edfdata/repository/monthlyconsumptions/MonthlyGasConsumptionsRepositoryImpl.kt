package com.zalvonex.edfdata.repository.monthlyconsumptions

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.repository.consumption.local.GlobalGasConsumptionDataStore
import com.zalvonex.edfdata.repository.consumption.remote.GetMonthlyGasConsumptionsRequest
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.Date

class MonthlyGasConsumptionsRepositoryImpl(
    private val globalGasConsumptionDataStore: GlobalGasConsumptionDataStore,
    private val getMonthlyGasConsumptionsRequest: GetMonthlyGasConsumptionsRequest
) : MonthlyGasConsumptionsRepository {

    override fun observeMonthlyGasConsumptions(
        beginMonth: Date?,
        endMonth: Date?,
        forceRefresh: Boolean,
        includeHistory: Boolean
    ): Flowable<List<GlobalConsumptions>> {
        if (beginMonth == null || endMonth == null) {
            return Flowable.error(IllegalArgumentException("Null months"))
        }
        return ToothpickUtils.TradeAgreements.observeCurrentTradeAgreement()
            .firstOrError()
            .flatMapPublisher { currentTradeAgreement ->
                val accordContractId = currentTradeAgreement.tradeAgreement.id
                val stored = globalGasConsumptionDataStore.observeGlobalGasConsumptions(beginMonth, endMonth, accordContractId)
                val fetch = fetch(accordContractId, beginMonth, endMonth, includeHistory)
                if (forceRefresh) {
                    fetch.andThen(stored)
                } else {
                    // Stored rows are served as they are; an empty store is filled first.
                    stored.firstOrError().flatMapPublisher { storedList ->
                        if (storedList.isEmpty()) fetch.andThen(stored) else stored
                    }
                }
            }
    }

    private fun fetch(accordContractId: String, beginMonth: Date, endMonth: Date, includeHistory: Boolean): Completable =
        Completable.defer {
            // The request keeps its parameters as fields, so they are set right before the call.
            getMonthlyGasConsumptionsRequest.accordContractId = accordContractId
            getMonthlyGasConsumptionsRequest.beginMonth = beginMonth
            getMonthlyGasConsumptionsRequest.endMonth = endMonth
            getMonthlyGasConsumptionsRequest.ended = includeHistory
            getMonthlyGasConsumptionsRequest.execute()
                .doOnSuccess { globalGasConsumptionDataStore.saveGlobalGasConsumptions(accordContractId, it) }
                .ignoreElement()
        }
}
