/*
 * Drives a load-curve screen through two LiveData streams: a view state that moves between
 * Loading, a loaded model and Error, and a pair holding the first and last day with consumption
 * data. The three loaders build an Rx chain on a use case, run it on the IO scheduler and post
 * results from there. The chart helpers only forward a board key or price to a newly built use
 * case. The four lateinit use-case fields must be assigned before any loader is called, or Kotlin
 * throws on first access.
 */
package com.zalvonex.edfetmoi.presentation.feature.loadcurve

import com.zalvonex.edfetmoi.base.subscribeSingle
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.model.enums.transco.OldTransco46
import com.zalvonex.edfetmoi.domain.usecase.consumption.GetFirstDayAndLastDayDailyElecConsumptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveBarChartColorUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveBarChartLegendUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveBarChartOptionMarkerTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveBarChartPriceMarkerTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.InitializeGlobalLoadCurveDataDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.UpdateLoadCurveDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.UpdateLoadCurveDataUseCase

import io.reactivex.schedulers.Schedulers

class OldLoadCurveViewModel(app: Application) : KtpBaseViewModel(app), OldLoadCurveContract.ViewModel {

    /**
     * Written only with postValue, because the Rx callbacks may run off the main thread; observers
     * see Loading, a successful model (the use cases' success value is posted here directly) or
     * Error.
     */
    private val viewState: MutableLiveData<LoadCurveViewState> = MutableLiveData()
    /**
     * Set only when both days are non-null; the view reads it through getDayRangeData.
     */
    private val dayRange: MutableLiveData<Pair<String, String>> = MutableLiveData()

    /**
     * Left unset by this class, so whoever creates the view model must assign it and the three
     * fields below it.
     */
    lateinit var getFirstDayAndLastDayDailyElecConsumptionUseCase: GetFirstDayAndLastDayDailyElecConsumptionUseCase

    lateinit var initializeGlobalLoadCurveDataDBUseCase: InitializeGlobalLoadCurveDataDBUseCase

    lateinit var updateLoadCurveDBUseCase: UpdateLoadCurveDBUseCase

    lateinit var updateLoadCurveDataUseCase: UpdateLoadCurveDataUseCase

    override fun getViewState(): LiveData<LoadCurveViewState> = viewState

    override fun getDayRangeData(): LiveData<Pair<String, String>> = dayRange

    /**
     * Each chart helper creates a new use case on every call, so it keeps no state between calls.
     */
    override fun getPriceMarkerText(price: Float?, hasDefaultValueAtIndex: Boolean): String =
            GetLoadCurveBarChartPriceMarkerTextUseCase().formatPriceMarkerText(price, hasDefaultValueAtIndex)

    override fun getOptionMarkerText(boardKey: String): String? =
            GetLoadCurveBarChartOptionMarkerTextUseCase().getMarkerText(boardKey)

    override fun getTileEnum(boardKey: String): OldTransco46.OldTileEnum? =
            OldTransco46.getTileValue(boardKey)

    override fun getLegend(boardKey: String): String = GetLoadCurveBarChartLegendUseCase().getLegend(boardKey)

    override fun getBarColor(boardKey: String): Int = GetLoadCurveBarChartColorUseCase().getColor(boardKey)

    override fun loadFirstAndLastDay(agreement: TradeAgreementEntity?) {
        // A null agreement or a null id returns without posting anything, so the view keeps
        // whatever state it already has.
        agreement?.let { technicalPoint ->
            technicalPoint.id?.let { id ->
                val flow = getFirstDayAndLastDayDailyElecConsumptionUseCase.execute(id)
                        .doOnNext {
                            val firstDay = it.first
                            val lastDay = it.second
                            // If either day is null, no range is published and the state falls
                            // back to Loading instead of an error.
                            if (firstDay != null && lastDay != null)
                                dayRange.postValue(Pair(firstDay, lastDay))
                            else
                                viewState.postValue(LoadCurveViewState.Loading)
                        }.doOnError {
                            viewState.postValue(LoadCurveViewState.Error)
                        }
                // The chain does nothing until it is handed to the base subscriber; the string is
                // a tag for that subscription.
                subscribeFlowable(flow.subscribeOn(Schedulers.io()), "GetFirstDayAndLastDayDailyElecConsumption")
            }
        }
    }

    override fun updateLoadCurveData(identifier: String?, agreement: TradeAgreementEntity?) {
        // Loading is posted when the Single is subscribed, before any result, and a success
        // replaces it with the returned model.
        val flow = updateLoadCurveDataUseCase.loadCurveData(identifier, agreement?.id, 30)
                .doOnSubscribe {
                    viewState.postValue(LoadCurveViewState.Loading)
                }
                .doOnSuccess { model ->
                    viewState.postValue(model)
                }
                .doOnError {
                    viewState.postValue(LoadCurveViewState.Error)
                }
        subscribeSingle(flow.subscribeOn(Schedulers.io()), "UpdateLoadCurveDataUseCase")
    }

    /**
     * Same Loading, model, Error sequence as updateLoadCurveData, but through the initializing use
     * case; only the use case and tag differ.
     */
    override fun initializeGlobalLoadCurveData(identifier: String?, agreement: TradeAgreementEntity?) {
        val flow = initializeGlobalLoadCurveDataDBUseCase.initialize(identifier, agreement?.id, 30)
                .doOnSubscribe {
                    viewState.postValue(LoadCurveViewState.Loading)
                }
                .doOnSuccess { model ->
                    viewState.postValue(model)
                }
                .doOnError {
                    viewState.postValue(LoadCurveViewState.Error)
                }
        subscribeSingle(flow.subscribeOn(Schedulers.io()), "InitializeGlobalLoadCurveDataDBUseCase")
    }
}
