/*
 * Keeps the consumption screen's filter state: energy, period, unit, selected date and the last
 * date direction. After each change it builds a complete ConsumptionDetailsViewState and posts it
 * to viewState. Every UI entry point reaches requestViewState, either directly or through
 * selectDate, so the fields are updated before the state is built from them. The budget figures
 * are fixed for each energy and unit pair, while the chart values, axis labels and dates come from
 * helpers on GetConsumptionDetailsViewStateUseCase for the period and date. The Equilibre address
 * comes from small function classes in this package that read this view model's use cases and post
 * to equilibreUrl.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.AnnualBudgetEntity
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionChartColors
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionChartEntity
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDetailEntity
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDetailsChangeDateDirection
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDetailsViewState
import com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsChangeDateDirectionUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.IsValidMonthOfYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetAuthenticationCodeUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetEquilibreWebViewUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.ShouldCallAuthenticationCodeUseCase
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.EnergyFilterType
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.PeriodicFilterType
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.UnityFilterType
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionFilterButtonView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate
import timber.log.Timber

class ConsumptionDetailsViewModel(app: Application) : KtpBaseViewModel(app), IConsumptionDetailsContract.ViewModel {
    /**
     * The use case fields are lateinit, so each must be assigned before any code that reads it
     * runs; reading one earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var isValidMonthOfYearUseCase: IsValidMonthOfYearUseCase

    internal lateinit var getConsumptionDetailsViewStateUseCase: GetConsumptionDetailsViewStateUseCase
    internal lateinit var getConsumptionDetailsChangeDateDirectionUseCase: GetConsumptionDetailsChangeDateDirectionUseCase

    /**
     * Direction of the last date change, set only by selectDate; energy, period and unit changes
     * pass NONE to requestViewState without touching this field.
     */
    internal var changeDateDirection: ConsumptionDetailsChangeDateDirection =
        ConsumptionDetailsChangeDateDirection.NONE

    /**
     * Defaults to today; selectDate replaces it and requestUpdateFromHighlightBarData moves it to
     * the first day of a month.
     */
    internal var selectedDate: LocalDate = LocalDate()
    internal var energyFilter: EnergyFilterType = EnergyFilterType.ELECTRICITY
    internal var periodicFilter: PeriodicFilterType = PeriodicFilterType.YEAR
    internal var unityFilter: UnityFilterType = UnityFilterType.EURO
    /**
     * Starts in the loading state; each built state replaces it through postValue, so main thread
     * observers see the new Content later, not during the call.
     */
    internal val viewState = MutableLiveData<ConsumptionDetailsViewState>(ConsumptionDetailsViewState.Loading.loadingState)

    internal lateinit var shouldCallAuthenticationCodeUseCase: ShouldCallAuthenticationCodeUseCase
    /**
     * getAuthenticationCodeUseCase and getEquilibreWebViewUrlUseCase are read by
     * ShouldCallEquilibreUrlMapper, AuthenticatedEquilibreUrlMapper and EquilibreUrlErrorHandler,
     * so they must stay visible to this package.
     */
    internal lateinit var getAuthenticationCodeUseCase: GetAuthenticationCodeUseCase
    internal lateinit var getEquilibreWebViewUrlUseCase: GetEquilibreWebViewUrlUseCase

    /**
     * Receives the Equilibre address from EquilibreUrlSetter, EquilibreUrlErrorHandler and
     * setEquilibreUrl, each through postValue.
     */
    val equilibreUrl = MutableLiveData<String>()

    init {
        requestViewState(
            selectedDate,
            energyFilter,
            periodicFilter,
            unityFilter,
            changeDateDirection
        )
    }

    /**
     * Stores the energy and rebuilds with direction NONE, keeping the date, period and unit; the
     * changeDateDirection field keeps its last value.
     */
    override fun requestUpdateFromEnergyFilter(energyFilter: EnergyFilterType) {
        Timber.e("@@@ requestUpdateFromEnergyFilter : $energyFilter")

        this.energyFilter = energyFilter

        requestViewState(
            selectedDate,
            energyFilter,
            periodicFilter,
            unityFilter,
            ConsumptionDetailsChangeDateDirection.NONE
        )
    }

    /**
     * Builds the state only from its arguments, not from the fields, and updates no field, so
     * callers must store their change first and pass the current values.
     */
    override fun requestViewState(
        selectedDate: LocalDate,
        energyFilter: EnergyFilterType,
        periodicFilter: PeriodicFilterType,
        unityFilter: UnityFilterType,
        changeDateDirection: ConsumptionDetailsChangeDateDirection
    ) {
        // Both use cases must be injected, even though the values built below are fixed
        getConsumptionDetailsViewStateUseCase.getConsumptionAnnualColorUseCase
        getConsumptionDetailsViewStateUseCase.getConsumptionColorsUseCase

        // There are four fixed cases: electricity or any other energy (treated as gas), each in
        // euros or any other unit (treated as kWh). For example, GAS with KWH gives a budget of
        // "20955 " plus the kWh unit string in mango, and a comparison of "-555 " plus that string
        // in apple.
        val newViewState = if (energyFilter == EnergyFilterType.ELECTRICITY) {

            if (unityFilter == UnityFilterType.EURO) {

                // Begin and end dates print with the pattern dd/MM/yyy as 01/01/2021 and
                // 01/10/2021 whatever the selected date; only the chart and the dates list follow
                // periodicFilter and selectedDate.
                ConsumptionDetailsViewState.Content(
                    annualBudgetEntity = AnnualBudgetEntity(
                        isEuro = true,
                        titleResId = R.string.evol_conso_elec_budget,
                        formattedBudget = "387 ${getConsumptionDetailsViewStateUseCase.resources.getString(R.string.common_euro)}",
                        budgetColorResId = R.color.science_blue,
                        formattedComparisonAnnual = "-55 ${getConsumptionDetailsViewStateUseCase.resources.getString(R.string.common_euro)}",
                        comparisonAnnualColorResId = R.color.apple,
                        beginDate = LocalDate(2021, 1, 1).toString("dd/MM/yyy"),
                        endDate = LocalDate(2021, 10, 1).toString("dd/MM/yyy")
                    ),
                    consumptionChartEntity = ConsumptionChartEntity(
                        GetConsumptionDetailsViewStateUseCase.getRandomConsumptions(
                            periodicFilter,
                            selectedDate
                        ),
                        getConsumptionDetailsViewStateUseCase.getAxisLabels(
                            periodicFilter,
                            selectedDate
                        ),
                        ConsumptionChartColors(energyFilter.colorRes, energyFilter.highlightColorRes),
                        changeDateDirection
                    ),
                    dates = getConsumptionDetailsViewStateUseCase.getConsumptionDatesUseCase.getConsumptionDates(
                        periodicFilter,
                        selectedDate
                    ),
                    consumptionDetailEntity = ConsumptionDetailEntity(),
                    unity = unityFilter,
                    periodicFilterType = periodicFilter,
                    selectedDate = selectedDate,
                )
            } else { // kWh
                // Any unit other than EURO lands here, and the state is labelled KWH rather than
                // with the incoming unityFilter.
                ConsumptionDetailsViewState.Content(
                    annualBudgetEntity = AnnualBudgetEntity(
                        isEuro = false,
                        titleResId = R.string.evol_conso_elec_budget,
                        formattedBudget = "1017 ${getConsumptionDetailsViewStateUseCase.resources.getString(R.string.common_unit_kwh)}",
                        budgetColorResId = R.color.science_blue,
                        formattedComparisonAnnual = "567 ${getConsumptionDetailsViewStateUseCase.resources.getString(R.string.common_unit_kwh)}",
                        comparisonAnnualColorResId = R.color.red_darker,
                        beginDate = LocalDate(2021, 1, 1).toString("dd/MM/yyy"),
                        endDate = LocalDate(2021, 10, 1).toString("dd/MM/yyy")
                    ),
                    consumptionChartEntity = ConsumptionChartEntity(
                        GetConsumptionDetailsViewStateUseCase.getRandomConsumptions(
                            periodicFilter,
                            selectedDate
                        ),
                        getConsumptionDetailsViewStateUseCase.getAxisLabels(
                            periodicFilter,
                            selectedDate
                        ),
                        ConsumptionChartColors(energyFilter.colorRes, energyFilter.highlightColorRes),
                        changeDateDirection
                    ),
                    unity = UnityFilterType.KWH,
                    periodicFilterType = periodicFilter,
                    dates = getConsumptionDetailsViewStateUseCase.getConsumptionDatesUseCase.getConsumptionDates(
                        periodicFilter,
                        selectedDate
                    ),
                    consumptionDetailEntity = ConsumptionDetailEntity(),
                    selectedDate = selectedDate
                )
            }
        } else { // GAS
            // Any energy other than ELECTRICITY lands here, and the chart colours come from GAS
            // rather than from energyFilter.
            if (unityFilter == UnityFilterType.EURO) {

                ConsumptionDetailsViewState.Content(
                    annualBudgetEntity = AnnualBudgetEntity(
                        isEuro = true,
                        titleResId = R.string.evol_conso_gas_budget,
                        formattedBudget = "567 ${getConsumptionDetailsViewStateUseCase.resources.getString(R.string.common_euro)}",
                        budgetColorResId = R.color.mango,
                        formattedComparisonAnnual = "45 ${getConsumptionDetailsViewStateUseCase.resources.getString(R.string.common_euro)}",
                        comparisonAnnualColorResId = R.color.red_darker,
                        beginDate = LocalDate(2021, 1, 1).toString("dd/MM/yyy"),
                        endDate = LocalDate(2021, 10, 1).toString("dd/MM/yyy")
                    ),
                    consumptionChartEntity = ConsumptionChartEntity(
                        GetConsumptionDetailsViewStateUseCase.getRandomConsumptions(
                            periodicFilter,
                            selectedDate
                        ),
                        getConsumptionDetailsViewStateUseCase.getAxisLabels(
                            periodicFilter,
                            selectedDate
                        ),
                        ConsumptionChartColors(
                            EnergyFilterType.GAS.colorRes,
                            EnergyFilterType.GAS.highlightColorRes
                        ),
                        changeDateDirection
                    ),
                    unity = unityFilter,
                    periodicFilterType = periodicFilter,
                    dates = getConsumptionDetailsViewStateUseCase.getConsumptionDatesUseCase.getConsumptionDates(
                        periodicFilter,
                        selectedDate
                    ),
                    consumptionDetailEntity = ConsumptionDetailEntity(),
                    selectedDate = selectedDate
                )
            } else { // kWh
                ConsumptionDetailsViewState.Content(
                    annualBudgetEntity = AnnualBudgetEntity(
                        isEuro = false,
                        titleResId = R.string.evol_conso_gas_budget,
                        formattedBudget = "20955 ${getConsumptionDetailsViewStateUseCase.resources.getString(R.string.common_unit_kwh)}",
                        budgetColorResId = R.color.mango,
                        formattedComparisonAnnual = "-555 ${getConsumptionDetailsViewStateUseCase.resources.getString(R.string.common_unit_kwh)}",
                        comparisonAnnualColorResId = R.color.apple,
                        beginDate = LocalDate(2021, 1, 1).toString("dd/MM/yyy"),
                        endDate = LocalDate(2021, 10, 1).toString("dd/MM/yyy")
                    ),
                    consumptionChartEntity = ConsumptionChartEntity(
                        GetConsumptionDetailsViewStateUseCase.getRandomConsumptions(
                            periodicFilter,
                            selectedDate
                        ),
                        getConsumptionDetailsViewStateUseCase.getAxisLabels(
                            periodicFilter,
                            selectedDate
                        ),
                        ConsumptionChartColors(
                            EnergyFilterType.GAS.colorRes,
                            EnergyFilterType.GAS.highlightColorRes
                        ),
                        changeDateDirection
                    ),
                    unity = UnityFilterType.KWH,
                    periodicFilterType = periodicFilter,
                    dates = getConsumptionDetailsViewStateUseCase.getConsumptionDatesUseCase.getConsumptionDates(
                        periodicFilter,
                        selectedDate
                    ),
                    consumptionDetailEntity = ConsumptionDetailEntity(),
                    selectedDate = selectedDate
                )
            }
        }
        // The state is already built on the calling thread; subscribeOn only moves the emission to
        // the io scheduler, which is why doOnNext uses postValue. Nothing is posted until the
        // chain is subscribed, and every call registers it under the same tag, the simple name of
        // GetConsumptionDetailsViewStateUseCase.
        val observable = Observable.just(newViewState)
            .subscribeOn(Schedulers.io())
            .doOnNext { viewState.postValue(it) }
        addDisposable(observable, GetConsumptionDetailsViewStateUseCase::class.java.simpleName)
    }

    /**
     * Last highlighted month, from 1 to 12; only requestUpdateFromHighlightBarData writes it.
     */
    val highlightBarData = MutableLiveData<Int>()
    override fun requestUpdateFromHighlightBarData(index: Int) {
        Timber.e("@@@ requestUpdateFromHighlightBarData : $highlightBarData")
        // Fails when the use case has not been injected
        isValidMonthOfYearUseCase
        // Any index outside 1..12, such as 0 or 13, changes nothing.
        if (index in 1..12) {
            // Joda first clamps the day to the target month and then sets day 1. For example,
            // 2021-03-31 with index 2 gives 2021-02-28 and then 2021-02-01. The view state is not
            // rebuilt here, so the new date is used only on the next request.
            selectedDate = selectedDate.withMonthOfYear(index) .withDayOfMonth(1)
            highlightBarData.postValue(index)
        }
    }

    /**
     * Both energy shortcuts go through requestUpdateFromEnergyFilter and so rebuild with direction
     * NONE.
     */
    override fun selectElectricity() = requestUpdateFromEnergyFilter(EnergyFilterType.ELECTRICITY)

    override fun selectGas() = requestUpdateFromEnergyFilter(EnergyFilterType.GAS)

    /** The period tab: START is the year, END the month; the date does not move. */
    override fun updateTabFilterType(tabFilterType: ConsumptionFilterButtonView.TabFilterType) {
        periodicFilter = if (tabFilterType == ConsumptionFilterButtonView.TabFilterType.START) {
            PeriodicFilterType.YEAR
        } else {
            PeriodicFilterType.MONTH
        }
        requestViewState(selectedDate, energyFilter, periodicFilter, unityFilter, ConsumptionDetailsChangeDateDirection.NONE)
    }

    /** The unit tab: START is euros, END kWh; the date does not move. */
    override fun updateUnityInfoType(unityInfoType: ConsumptionFilterButtonView.TabFilterType) {
        unityFilter = if (unityInfoType == ConsumptionFilterButtonView.TabFilterType.START) {
            UnityFilterType.EURO
        } else {
            UnityFilterType.KWH
        }
        requestViewState(selectedDate, energyFilter, periodicFilter, unityFilter, ConsumptionDetailsChangeDateDirection.NONE)
    }

    /** A date tab chosen in the START (year) period. */
    override fun updateStartDate(monthOfYear: LocalDate, onFinished: () -> Unit) {
        // onFinished does not wait for the new state to be posted; it runs as soon as the request
        // has been registered.
        selectDate(monthOfYear)
        onFinished()
    }

    /** A date tab chosen in the END (month) period: its month is also highlighted. */
    override fun updateEndDate(monthOfYear: LocalDate, onFinished: () -> Unit) {
        // The state is built with the exact date first, and the highlight then resets selectedDate
        // to day 1 without rebuilding. For example, 2021-05-17 posts a state for 17 May while
        // selectedDate ends as 2021-05-01.
        selectDate(monthOfYear)
        requestUpdateFromHighlightBarData(monthOfYear.monthOfYear)
        onFinished()
    }

    /** The direction is worked out against the previous date before the new one is kept. */
    private fun selectDate(date: LocalDate) {
        // Compares whole dates. For example, moving from 2021-05-01 to 2021-03-01 gives PREVIOUS,
        // moving back gives NEXT, and the same date gives NONE.
        changeDateDirection = when {
            date.isEqual(selectedDate) -> ConsumptionDetailsChangeDateDirection.NONE
            date.isBefore(selectedDate) -> ConsumptionDetailsChangeDateDirection.PREVIOUS
            else -> ConsumptionDetailsChangeDateDirection.NEXT
        }
        selectedDate = date
        requestViewState(selectedDate, energyFilter, periodicFilter, unityFilter, changeDateDirection)
    }

    /** A bar tapped in the chart (its month of the year). */
    fun selectMonthOfYear(monthOfYear: Int) = requestUpdateFromHighlightBarData(monthOfYear)

    /** The Equilibre address, with an authentication code when [shouldCall] says one is needed. */
    fun getEquilibreDeepLinkUrl(shouldCall: Boolean): Single<EquilibreDeepLinkUrl> =
        ShouldCallEquilibreUrlMapper(this)(shouldCall).map { EquilibreDeepLinkUrl(it) }

    /**
     * Posts url as given, null included.
     */
    fun setEquilibreUrl(url: String?) {
        equilibreUrl.postValue(url)
    }

    /** Runs [single] until the view model is cleared. */
    fun disposeOnDestroy(single: Single<*>, tag: String) = addDisposable(single, tag)
}
