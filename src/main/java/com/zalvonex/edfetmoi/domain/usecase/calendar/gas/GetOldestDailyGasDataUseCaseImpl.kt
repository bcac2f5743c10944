package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [GetOldestDailyGasDataUseCase] as the Koin migration module builds it: the selected trade agreement is passed in, the
 * daily datastore comes from Koin.
 */
class GetOldestDailyGasDataUseCaseImpl(
    tradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx
) : GetOldestDailyGasDataUseCase(), KoinComponent {

    init {
        this.tradeAgreementUseCase = tradeAgreementUseCase
        this.gasConsumptionDatastore = get()
    }
}
