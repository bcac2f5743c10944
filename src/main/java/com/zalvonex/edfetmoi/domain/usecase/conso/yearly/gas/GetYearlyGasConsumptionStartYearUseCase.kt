/*
 * Finds the calendar year in which the selected trade agreement's oldest yearly gas consumption
 * begins, as a Single<Int>. It looks up the selected agreement, reads the first non-null oldest
 * consumption for its id, and falls back to the current year when that fails.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas

import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.YearlyGasConsumptionsDatastore
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asObservable
import org.joda.time.LocalDate

class GetYearlyGasConsumptionStartYearUseCase @Inject constructor() {

    @Inject
    lateinit var datastore: YearlyGasConsumptionsDatastore

    @Inject
    lateinit var tradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx

    /**
     * Sets both lateinit fields here, so an instance built without injection can run execute; the
     * agreement lookup is created directly.
     */
    constructor(datastore: YearlyGasConsumptionsDatastore) : this() {
        this.datastore = datastore
        this.tradeAgreementUseCase = GetSelectedTradeAgreementEntityUseCaseRx()
    }

    fun execute(): Single<Int> {
        // Read once per call, so every fallback in the chain returns the same year.
        val defaultYear = LocalDate().year
        // filterNotNull skips null emissions, so firstOrError waits for a real consumption; an
        // empty flow, any upstream error or a null beginDay all yield defaultYear.
        return tradeAgreementUseCase.execute()
            .flatMap { tradeAgreement ->
                datastore.observeOldestConsumption(tradeAgreement.id).filterNotNull().asObservable().firstOrError()
            }
            .map { it.beginDay?.toLocalDate()?.year ?: defaultYear }
            .onErrorReturnItem(defaultYear)
    }
}
