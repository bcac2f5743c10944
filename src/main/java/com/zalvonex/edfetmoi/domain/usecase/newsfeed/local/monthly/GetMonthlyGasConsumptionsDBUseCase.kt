package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.MonthlyGasConsumptionsDatastore
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models.SqliteMonthlyGasConsumptions
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable
import org.joda.time.LocalDate
import java.util.Date

/**
 * The stored monthly gas consumptions of a contract between two dates: the months that end
 * inside them (after the first, up to the second), where the news feed dates their rows. Re-emits
 * whenever the table changes. The DI factory sets the datastore.
 */
open class GetMonthlyGasConsumptionsDBUseCase {

    lateinit var datastore: MonthlyGasConsumptionsDatastore

    var selectedTradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx = GetSelectedTradeAgreementEntityUseCaseRx()

    fun execute(beginDate: Date, endDate: Date, accordContractId: String): Observable<List<SqliteMonthlyGasConsumptions>> =
        datastore.getConsumptionsForDates(accordContractId, LocalDate.fromDateFields(beginDate).minusMonths(2).toDate(), endDate)
            .asObservable()
            .map { months -> months.filter { it.endDay?.after(beginDate) == true } }
            .subscribeOn(Schedulers.io())

    /**
     * The same, for the selected contract.
     */
    fun execute(beginDate: Date, endDate: Date): Observable<List<SqliteMonthlyGasConsumptions>> =
        selectedTradeAgreementUseCase.execute()
            .subscribeOn(Schedulers.io())
            .flatMapObservable { execute(beginDate, endDate, it.id) }
}
