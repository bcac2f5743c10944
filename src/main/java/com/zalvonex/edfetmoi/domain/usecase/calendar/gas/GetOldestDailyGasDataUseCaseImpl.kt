package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore

/**
 * [GetOldestDailyGasDataUseCase] with the selected trade agreement and the daily datastore set at construction.
 */
class GetOldestDailyGasDataUseCaseImpl(
    tradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx,
    gasConsumptionDatastore: DailyGasConsumptionDatastore
) : GetOldestDailyGasDataUseCase() {

    init {
        this.tradeAgreementUseCase = tradeAgreementUseCase
        this.gasConsumptionDatastore = gasConsumptionDatastore
    }
}
