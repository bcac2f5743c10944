package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.repository.consumption.MonthlyGasConsumptionsLocalRepository
import com.zalvonex.edfdata.repository.consumption.remote.GetMonthlyGasConsumptionsRequest
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The monthly and yearly gas consumptions of the current trade agreement between two months
 * ("yyyy-MM"), fetched first when forceRefresh is set or nothing is stored; includeHistory also
 * asks for the consumptions of ended contracts. Emits the first stored list. Backed by the local
 * gas repository, as the first commit's definition builds it: the answer goes to the global gas
 * store, whose first list per contract the consumption screens show (the news feed's repository
 * keeps its rows apart).
 */
open class GetMonthlyGasConsumptionUseCase : KoinComponent {

    private val repository: MonthlyGasConsumptionsLocalRepository by inject()
    private val getMonthlyGasConsumptionsRequest: GetMonthlyGasConsumptionsRequest by inject()

    fun execute(
        beginMonth: String?,
        endMonth: String?,
        forceRefresh: Boolean,
        includeHistory: Boolean
    ): Single<List<GlobalConsumptions>> {
        val begin = StringUtils.parseDate(beginMonth, MONTH_PATTERN)
        val end = StringUtils.parseDate(endMonth, MONTH_PATTERN)
        if (begin == null || end == null) {
            return Single.error(IllegalArgumentException("Null months"))
        }
        return ToothpickUtils.TradeAgreements.observeCurrentTradeAgreement()
            .firstOrError()
            .flatMap { currentTradeAgreement ->
                val accordContractId = currentTradeAgreement.tradeAgreement.id
                val stored = repository.observeMonthlyGasConsumptions(begin, end, accordContractId).firstOrError()
                val fetch = Completable.defer {
                    // The request keeps its parameters as fields, so they are set right before the call.
                    getMonthlyGasConsumptionsRequest.accordContractId = accordContractId
                    getMonthlyGasConsumptionsRequest.beginMonth = begin
                    getMonthlyGasConsumptionsRequest.endMonth = end
                    getMonthlyGasConsumptionsRequest.ended = includeHistory
                    getMonthlyGasConsumptionsRequest.execute()
                        .doOnSuccess { repository.saveMonthlyGasConsumptions(accordContractId, it) }
                        .ignoreElement()
                }
                if (forceRefresh) fetch.andThen(stored)
                else stored.flatMap { if (it.isEmpty()) fetch.andThen(stored) else Single.just(it) }
            }
    }

    companion object {
        private const val MONTH_PATTERN = "yyyy-MM"
    }
}
