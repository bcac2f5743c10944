package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [IsLoadCurveLimitReachedUseCase] as the Koin migration module builds it, without arguments: the
 * daily electricity datastore and the selected trade agreement come from Koin.
 */
class IsLoadCurveLimitReachedUseCaseImpl : IsLoadCurveLimitReachedUseCase(), KoinComponent {

    init {
        dailyElecConsumptionDatastore = get()
        getSelectedTradeAgreementEntityUseCaseRx = get()
    }
}
