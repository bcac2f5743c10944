package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.DailyLoadCurveDatastore
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveConsumption
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveViewState
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.enums.LoadCurveMode
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import org.joda.time.LocalDate

/**
 * The load curve chart state of a day for the selected trade agreement, from the stored day
 * curves (the day and its neighbours, since a slot's time can fall in the stored curve of the
 * next or previous day). Emits again whenever the stored curves change, until the day has its
 * consumptions (the view model keeps every day's stream it asked for: a day shown before would
 * otherwise answer again each time another day's curve is stored). A day without any
 * consumption gives NoData; otherwise every slot of the day is present, with its bars in the
 * given unit. Both carry whether the day is at a navigation end.
 */
open class GetLoadCurveViewStateUseCase {

    lateinit var getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx
    lateinit var dailyLoadCurveDatastore: DailyLoadCurveDatastore
    lateinit var getLoadCurveMapForSelectedDateUseCase: GetLoadCurveMapForSelectedDateUseCase
    lateinit var addMissingTimeIfNeededUseCase: AddMissingTimeIfNeededUseCase
    lateinit var getConsumptionsDataSetsUseCase: GetConsumptionsDataSetsUseCase
    lateinit var isLoadCurveLimitReachedUseCase: IsLoadCurveLimitReachedUseCase

    open operator fun invoke(
        loadCurveMode: LoadCurveMode,
        date: LocalDate,
        isIndoorTemperaturesEnabled: Boolean
    ): Observable<LoadCurveViewState> =
        getSelectedTradeAgreementEntityUseCaseRx.execute()
            .flatMapObservable { tradeAgreement ->
                dailyLoadCurveDatastore
                    .getCurvesForDates(tradeAgreement.id, date.minusDays(1).toDate(), date.plusDays(2).toDate())
                    .asObservable()
            }
            .map { curves -> getLoadCurveMapForSelectedDateUseCase.execute(date, curves) }
            .flatMapSingle { dayCurve ->
                isLoadCurveLimitReachedUseCase.execute(date).map { limitReached ->
                    if (dayCurve.isEmpty()) {
                        LoadCurveViewState.NoData(date, limitReached)
                    } else {
                        val loadCurve = addMissingTimeIfNeededUseCase.execute<LoadCurveConsumption>(date, dayCurve)
                        LoadCurveViewState.HasData(
                            date,
                            loadCurveMode,
                            loadCurve,
                            getConsumptionsDataSetsUseCase.execute(loadCurve, loadCurveMode),
                            isIndoorTemperaturesEnabled,
                            limitReached
                        )
                    }
                }
            }
            .takeUntil { it is LoadCurveViewState.HasData }
}
