package com.zalvonex.edfdata.repository.monthlyconsumptions

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.database.MonthlyGas
import com.zalvonex.edfdata.database.YearlyGas
import com.zalvonex.edfdata.repository.consumption.remote.GetMonthlyGasConsumptionsRequest
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.MonthlyGasConsumptionsDatastore
import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.YearlyGasConsumptionsDatastore
import io.reactivex.Completable
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.asFlowable
import java.util.Date

/**
 * The news feed's monthly gas consumptions, kept in the rows' tables alone (the first commit's
 * definition builds this repository over the monthly rows' datastore): they never become the
 * global gas store's first list, which the consumption screens show (their request,
 * GetMonthlyGasConsumptionUseCase, saves that one). The yearly rows go to their table too, where
 * the consumption screen's month request reads them.
 */
class MonthlyGasConsumptionsRepositoryImpl(
    private val monthlyGasConsumptionsDatastore: MonthlyGasConsumptionsDatastore,
    private val getMonthlyGasConsumptionsRequest: GetMonthlyGasConsumptionsRequest,
    private val yearlyGasConsumptionsDatastore: YearlyGasConsumptionsDatastore = org.koin.core.context.GlobalContext.get().get()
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
                val stored = monthlyGasConsumptionsDatastore.getConsumptionsForDates(accordContractId, beginMonth, endMonth)
                    .asFlowable().map { rows -> rows.map<_, GlobalConsumptions> { MonthlyGas(it) } }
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
                .doOnSuccess { rows ->
                    monthlyGasConsumptionsDatastore.saveMonthlyGasConsumptions(rows.filterIsInstance<MonthlyGas>().map { it.consumptions })
                    yearlyGasConsumptionsDatastore.saveYearlyGasConsumptions(ArrayList(rows.filterIsInstance<YearlyGas>().map { it.consumptions }))
                }
                .ignoreElement()
        }
}
