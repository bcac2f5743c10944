package com.zalvonex.edfetmoi.domain.usecase.calendar.elec

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [GetOldestDailyDataDateUseCase] as the Koin migration module builds it: the selected trade agreement is passed in, the
 * daily datastore comes from Koin.
 */
class GetOldestDailyDataDateUseCaseImpl(
    tradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx
) : GetOldestDailyDataDateUseCase(), KoinComponent {

    init {
        this.tradeAgreementUseCase = tradeAgreementUseCase
        this.elecConsumptionDatastore = get()
    }
}
