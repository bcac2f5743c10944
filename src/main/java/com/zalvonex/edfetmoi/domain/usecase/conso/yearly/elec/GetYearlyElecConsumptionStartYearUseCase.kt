/*
 * Looks up the selected trade agreement, takes only the first value from the store's
 * oldest-consumption flow for it, and turns that record's beginDay into a year.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec

import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.YearlyElecConsumptionsDatastore
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import org.joda.time.LocalDate

/**
 * The first year of stored yearly electricity consumption for the selected trade agreement.
 */
class GetYearlyElecConsumptionStartYearUseCase @Inject constructor() {

    @Inject
    lateinit var datastore: YearlyElecConsumptionsDatastore

    @Inject
    lateinit var tradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx

    /**
     * Lets callers without DI, such as GetMinMaxYearByEnergyUseCaseImpl, pass the store in; the
     * trade agreement use case is then built directly.
     */
    constructor(datastore: YearlyElecConsumptionsDatastore) : this() {
        this.datastore = datastore
        this.tradeAgreementUseCase = GetSelectedTradeAgreementEntityUseCaseRx()
    }

    /**
     * The current year when nothing is stored or the lookup fails.
     */
    fun execute(): Single<Int> {
        // This is computed when execute is called, not on subscription.
        val defaultYear = LocalDate().year
        // An empty flow, a null beginDay or any error in the lookup all give defaultYear.
        return tradeAgreementUseCase.execute()
            .flatMap { tradeAgreement ->
                datastore.observeOldestConsumption(tradeAgreement.id).asObservable().firstOrError()
            }
            .map { it.beginDay?.toLocalDate()?.year ?: defaultYear }
            .onErrorReturnItem(defaultYear)
    }
}
