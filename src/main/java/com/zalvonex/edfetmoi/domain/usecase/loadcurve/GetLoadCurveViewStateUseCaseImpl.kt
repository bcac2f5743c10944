package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.DailyLoadCurveDatastore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [GetLoadCurveViewStateUseCase] as the Koin migration module builds it: the load curve datastore
 * is passed in, the selected trade agreement and the day's map, slots, bars and limit come from
 * Koin.
 */
class GetLoadCurveViewStateUseCaseImpl(
    dailyLoadCurveDatastore: DailyLoadCurveDatastore
) : GetLoadCurveViewStateUseCase(), KoinComponent {

    init {
        this.dailyLoadCurveDatastore = dailyLoadCurveDatastore
        getSelectedTradeAgreementEntityUseCaseRx = get()
        getLoadCurveMapForSelectedDateUseCase = get()
        addMissingTimeIfNeededUseCase = get()
        getConsumptionsDataSetsUseCase = get()
        isLoadCurveLimitReachedUseCase = get()
    }
}
