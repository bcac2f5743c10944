package com.zalvonex.edfetmoi.domain.usecase.calendar.elec

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore

/**
 * [GetOldestDailyDataDateUseCase] with the selected trade agreement and the daily datastore set at construction.
 */
class GetOldestDailyDataDateUseCaseImpl(
    tradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx,
    elecConsumptionDatastore: DailyElecConsumptionDatastore
) : GetOldestDailyDataDateUseCase() {

    init {
        this.tradeAgreementUseCase = tradeAgreementUseCase
        this.elecConsumptionDatastore = elecConsumptionDatastore
    }
}
