/*
 * Drives a consumption-tracking graph screen by holding one SuiviConsoUiState in a
 * MutableStateFlow and exposing it read-only. The state carries lambdas that call back into the
 * view model, so the UI changes it through them and through the public methods. A time-unit change
 * runs newUiStateRules first, then buildStateFlow adds year comparison or month forecast data from
 * the repositories, with the upstream work on ioDispatcher. Bar selection, bottom-sheet and
 * navigation-flag changes are applied directly to the current state, and bar translucency is set
 * by changing the bar objects in place.
 */
package viewmodels.suiviconso

import businessrules.suiviconso.GetNewSuiviConsoUiStateBusinessRules
import businessrules.suiviconso.SuiviConsoComparisonBusinessRules
import businessrules.suiviconso.SuiviConsoForecastBusinessRules
import businessrules.suiviconso.SuiviConsoPeriodBusinessRules.FollowingPeriodDirection

import domains.conso.entities.ForecastConsumptionStrategy
import domains.conso.entities.ForecastConsumptionsFluid
import domains.conso.spi.ConsumptionsComparisonRepository
import domains.conso.spi.ElecConsumptionsRepository
import domains.conso.spi.ElecForecastConsumptionsRepository
import domains.enablers.EnablerRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus

import services.dates.startOfDay
import services.tracking.CommonTrackingUtils
import services.utils.Strings
import services.utils.ViewModel

import viewmodels.suiviconso.uistate.RepartitionBarData
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoBottomSheetState
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit
import viewmodels.suiviconso.uistate.SuiviConsoScreenState
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * ioDispatcher defaults to Dispatchers.IO; whatever is passed here is where the rules and
 * repository flows of every rebuild run, while results are still written to the state from
 * viewModelScope.
 */
class SuiviConsoViewModel(
    private val comparisonRules: SuiviConsoComparisonBusinessRules,
    private val forecastRules: SuiviConsoForecastBusinessRules,
    private val elecConsumptionsRepository: ElecConsumptionsRepository,
    private val elecForecastRepository: ElecForecastConsumptionsRepository,
    private val comparisonRepository: ConsumptionsComparisonRepository,
    private val enablerRepository: EnablerRepository,
    internal val newUiStateRules: GetNewSuiviConsoUiStateBusinessRules,
    private val strings: Strings,
    internal val trackingUtils: CommonTrackingUtils,
    internal val trackingValues: SuiviConsoTrackingValues,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * The lambdas read mutableUiState.value only when called, so changeTimeUnit always starts from
     * the latest state rather than this initial one, and passes isLoading = true so the screen
     * shows LOADING while the new unit is built.
     */
    internal val mutableUiState: MutableStateFlow<SuiviConsoUiState> = MutableStateFlow(
        SuiviConsoUiState(
            suiviConsoScreenState = SuiviConsoScreenState.LOADING,
            suiviConsoConstantStrings = null,
            changeTimeUnit = { newTimeUnit ->
                computeAndSendNewSuiviConsoUiStateTime(mutableUiState.value, newTimeUnit, isLoading = true)
            },
            changeDataUnit = ::computeAndSendNewSuiviConsoUiStateData,
            loadPreviousPeriod = { loadFollowingPeriod(FollowingPeriodDirection.PREVIOUS) },
            loadNextPeriod = { loadFollowingPeriod(FollowingPeriodDirection.NEXT) },
            goToPreviousBarDataDetails = { navigatePeriod(forward = false) },
            goToNextBarDataDetails = { navigatePeriod(forward = true) },
        )
    )

    val uiState = mutableUiState.asStateFlow()

    /**
     * Holds the one rebuild coroutine that may be running. Both compute methods cancel it before
     * launching, so a newer unit change drops the results of an older one; the coroutines started
     * by loadFollowingPeriod are not stored here.
     */
    private var stateJob: Job? = null

    init {
        // Construction therefore already launches the month build and its repository calls; the
        // state stays LOADING until they emit.
        resetInitialState()
    }

    /**
     * Finds the selected bar by its period and steps one bar left or right. When no bar matches
     * (index -1) or the selection is already at that edge, only the navigation flags are
     * recomputed. Example: with 12 bars and index 11 selected, forward gives null and nothing else
     * changes.
     */
    fun selectAdjacentBar(forward: Boolean) {
        val currentUiState = mutableUiState.value
        val barsData = currentUiState.suiviConsoGraphData.suiviConsoBarData
        val currentIndex = barsData.indexOfFirst { it?.period == currentUiState.selectedBarData?.period }

        val nextIndex =
            if (forward) {
                if (currentIndex != -1 && currentIndex < barsData.size - 1) currentIndex + 1 else null
            } else {
                if (currentIndex != -1 && currentIndex > 0) currentIndex - 1 else null
            }

        if (nextIndex == null) {
            mutableUiState.update { latest -> latest.withNavigationFlags() }
            return
        }

        val newBarData = barsData[nextIndex]
        // Translucency is marked on the bars before the flags are computed; the state stored is
        // the one returned by withNavigationFlags, built on the value read at the start of the
        // method.
        mutableUiState.update {
            val updated = currentUiState.copy(selectedBarData = newBarData)
            updated.markBarsTranslucency(newBarData)
            updated.withNavigationFlags()
        }
    }

    /**
     * In the year view, moving past the first or last bar loads the adjacent period and asks for
     * its details; inside the bars it just moves the selection. The month view only moves within
     * its bars, and any other unit only refreshes the flags. The year branch needs a non-empty bar
     * list, since first() and last() are used.
     */
    fun navigatePeriod(forward: Boolean) {
        val currentUiState = mutableUiState.value
        when (currentUiState.suiviConsoGraphTimeUnitSelected) {
            SuiviConsoGraphTimeUnit.YEAR -> {
                if (forward) {
                    if (currentUiState.selectedBarData?.period == currentUiState.suiviConsoGraphData.suiviConsoBarData.last()?.period) {
                        loadFollowingPeriod(FollowingPeriodDirection.NEXT, shouldFetchDetailsOnTheFly = true)
                    } else {
                        selectAdjacentBar(forward = true)
                    }
                } else {
                    if (currentUiState.selectedBarData?.period == currentUiState.suiviConsoGraphData.suiviConsoBarData.first()?.period) {
                        loadFollowingPeriod(FollowingPeriodDirection.PREVIOUS, shouldFetchDetailsOnTheFly = true)
                    } else {
                        selectAdjacentBar(forward = false)
                    }
                }
            }
            SuiviConsoGraphTimeUnit.MONTH -> selectAdjacentBar(forward)
            else -> mutableUiState.update { latest -> latest.withNavigationFlags() }
        }
    }

    fun loadFollowingPeriod(direction: FollowingPeriodDirection, shouldFetchDetailsOnTheFly: Boolean = false) {
        // Delegates to fetchFollowingPeriod with this view model and the flag. The job is not kept
        // in stateJob, so a later unit change does not cancel it.
        viewModelScope.launch { fetchFollowingPeriod(direction, viewModel = this@SuiviConsoViewModel, shouldFetchDetailsOnTheFly = shouldFetchDetailsOnTheFly) }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun computeAndSendNewSuiviConsoUiStateData(newDataUnitBase: SuiviConsoGraphDataUnit) {
        stateJob?.cancel()
        stateJob = viewModelScope.launch {
            flowOf(mutableUiState.value.copy(suiviConsoGraphDataUnitSelected = newDataUnitBase))
                .flatMapLatest { uiState -> buildStateFlow(uiState) }
                .flowOn(ioDispatcher)
                .collect { newUiState -> mutableUiState.value = newUiState }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun computeAndSendNewSuiviConsoUiStateTime(
        currentUiState: SuiviConsoUiState,
        newTimeUnit: SuiviConsoGraphTimeUnit,
        isLoading: Boolean,
    ) {
        // isLoading decides whether LOADING is published before the rules run; resetInitialState
        // passes false so the initial state is not replaced by a copy first.
        stateJob?.cancel()
        stateJob = viewModelScope.launch {
            // The new unit is applied to the state passed in, not to the latest value.
            // flatMapConcat enriches each state the rules emit in turn, finishing one state's
            // forecast or comparison flow before the next one starts.
            val newUiState = currentUiState.copy(suiviConsoGraphTimeUnitSelected = newTimeUnit)
            if (isLoading) {
                mutableUiState.value = newUiState.copy(suiviConsoScreenState = SuiviConsoScreenState.LOADING)
            }
            // The period's bars come first from the rules (INIT: the period of today), then the
            // unit's forecast or comparison on top of them.
            newUiStateRules.execute(newUiState, newTimeUnit, newUiState.suiviConsoGraphDataUnitSelected, FollowingPeriodDirection.INIT)
                .flatMapConcat { state -> buildStateFlow(state) }
                .flowOn(ioDispatcher)
                .collect { state -> mutableUiState.value = state }
        }
    }

    // Chooses the data source according to the selected time unit: the yearly comparison goes
    // with the year view and the end-of-month forecast with the month view, the only units their
    // rules show them on.
    private suspend fun buildStateFlow(uiState: SuiviConsoUiState): Flow<SuiviConsoUiState> =
        when (uiState.suiviConsoGraphTimeUnitSelected) {
            // Any other unit gets no repository call: the state is emitted once with
            // canGoNextPeriodOnGraph cleared.
            SuiviConsoGraphTimeUnit.YEAR -> updateComparisonData(uiState)
            SuiviConsoGraphTimeUnit.MONTH -> updateForecastData(uiState)
            else ->
                flowOf(
                    uiState.copy(
                        canGoNextPeriodOnGraph = false
                    )
                )
        }

    /** Selects the tapped bar and opens the detail sheet half way. */
    fun openHalfExpendedSuiviConsoBottomSheet(barData: SuiviConsoBarData) {
        // Every bar except the tapped one becomes translucent, then the flags are recomputed for
        // the new selection; in the month view, tapping the last bar sets canGoNextPeriodOnGraph
        // to false.
        mutableUiState.update {
            val updated = it.copy(suiviConsoBottomSheetState = SuiviConsoBottomSheetState.HALF_EXPANDED, selectedBarData = barData)
            updated.markBarsTranslucency(barData)
            updated.withNavigationFlags()
        }
    }

    /** A translucent (not selected) bar segment takes its unselected opacity; others stay opaque. */
    fun getRatioOpacityForBar(barData: RepartitionBarData, isSelected: Boolean): Float =
        if (isSelected) barData.unselectedOpacity else 1f

    /** Once the graph of the current time unit has played its animation, it is not replayed. */
    fun onSuiviConsoViewAnimationCompleted() {
        // areGraphAnimationsDisabled is a map keyed by time unit; adding the pair replaces any
        // earlier entry for the current unit and leaves the other units as they were.
        mutableUiState.update {
            it.copy(areGraphAnimationsDisabled = it.areGraphAnimationsDisabled + (it.suiviConsoGraphTimeUnitSelected to true))
        }
    }

    fun dismissBottomSheet() {
        val currentState = mutableUiState.value
        // Returning early when the sheet is already hidden avoids emitting an identical state.
        if (currentState.suiviConsoBottomSheetState == SuiviConsoBottomSheetState.HIDDEN) return
        // Clearing the selection passes null to markBarsTranslucency, which makes every bar opaque
        // again.
        mutableUiState.update { currentState.withBottomSheetHidden(selectedBarData = null) }
    }

    /**
     * The screen's texts, then the month view rebuilt from today's period (autoconsumption is
     * left as it is: the solar-energy check of its lambda copy, ResetInitialStateJob, stays out).
     */
    fun resetInitialState() {
        val constantStrings = SuiviConsoConstantStrings(
            commonAsterisk = strings.resolve("common_asterisk"),
            evolConsoEstimationCaptionNewLine = strings.resolve("evol_conso_estimation_caption_new_line"),
            evolConsoPeriod = strings.resolve("evol_conso_period"),
            evolConsoSwitchEuros = strings.resolve("evol_conso_switch_euros"),
            evolConsoSwitchKwh = strings.resolve("evol_conso_switch_kwh"),
            commonSubscription = strings.resolve("common_subscription"),
            evolConsoSwitchYear = strings.resolve("evol_conso_switch_years"),
            evolConsoSwitchMonth = strings.resolve("evol_conso_switch_month"),
            evolConsoSwitchDays = strings.resolve("evol_conso_switch_days"),
            evolConsoSwitchHours = strings.resolve("evol_conso_switch_hours"),
            commonEuro = strings.resolve("common_euro"),
            commonUnitKwh = strings.resolve("common_unit_kwh"),
            commonDecemberAbbrev = strings.resolve("common_december_abbrev"),
            evolConsoLegend = strings.resolve("evol_conso_legend"),
            commonSoThat = strings.resolve("common_so_that"),
            commonUnitKva = strings.resolve("common_unit_kva"),
            evolConsoMaximumPowerReached = strings.resolve("evol_conso_maximum_power_reached"),
            evolConsoDetailsInformationUserData = strings.resolve("evol_conso_details_information_user_data"),
            comparisonTitleIncrease = strings.resolve("evol_conso_comparison_title_increase"),
            comparisonTitleConsoStable = strings.resolve("evol_conso_comparison_title_kwh_stable"),
            comparisonTitleBudgetStable = strings.resolve("evol_conso_comparison_title_euros_stable"),
            comparisonTitleDecrease = strings.resolve("evol_conso_comparison_title_decrease"),
            comparisonBodyIncrease = strings.resolve("evol_conso_comparison_body_increase"),
            comparisonBodyStable = strings.resolve("evol_conso_comparison_body_stable"),
            comparisonBodyDecrease = strings.resolve("evol_conso_comparison_body_decrease"),
            evolConsoBottomSheetDataUnavailableForPeriod = strings.resolve("evol_conso_bottom_sheet_data_unavailable_for_period"),
            bottomSheetTitleConsoReseau = strings.resolve("evol_conso_bs_title_consoreseau"),
            bottomSheetTitlePanneauSolaire = strings.resolve("evol_conso_bs_title_panneausolaire"),
            bottomSheetProductionSolaire = strings.resolve("evol_conso_bs_productionsolaire")
        )
        // The strings go into the state before the build, so every state built from it later
        // carries them. MONTH is the starting unit.
        computeAndSendNewSuiviConsoUiStateTime(
            mutableUiState.value.copy(suiviConsoConstantStrings = constantStrings),
            SuiviConsoGraphTimeUnit.MONTH,
            isLoading = false
        )
    }

    /**
     * Both flags are computed from the receiver before the copy. In the year view canNavigate
     * reads the receiver's current flags at the edge bars, so those values are carried over
     * unchanged.
     */
    private fun SuiviConsoUiState.withNavigationFlags(): SuiviConsoUiState {
        val canGoNext = canNavigate(forward = true)
        val canGoPrevious = canNavigate(forward = false)
        return copy(
            canGoNextPeriodOnGraph = canGoNext,
            canGoPreviousPeriodOnGraph = canGoPrevious,
        )
    }

    /**
     * An empty bar list allows no move. In the year view a selection away from the edge bar can
     * always move; on the edge bar the existing flag is kept. In the month view the move is
     * allowed unless the edge bar is selected; with no selection the periods differ and it is
     * allowed. Example: 4 month bars with the third selected gives next and previous both true;
     * with the fourth selected, next is false. Other units never navigate.
     */
    private fun SuiviConsoUiState.canNavigate(forward: Boolean): Boolean {
        val target =
            (if (forward) suiviConsoGraphData.suiviConsoBarData.lastOrNull() else suiviConsoGraphData.suiviConsoBarData.firstOrNull())
                ?: return false
        val targetPeriod = target.period
        return when (suiviConsoGraphTimeUnitSelected) {
            SuiviConsoGraphTimeUnit.YEAR ->
                if (selectedBarData?.period == targetPeriod) {
                    if (forward) canGoNextPeriodOnGraph else canGoPreviousPeriodOnGraph
                } else {
                    true
                }
            SuiviConsoGraphTimeUnit.MONTH -> selectedBarData?.period != targetPeriod
            else -> false
        }
    }

    private fun SuiviConsoUiState.withBottomSheetHidden(selectedBarData: SuiviConsoBarData?): SuiviConsoUiState {
        // The given selection is stored and the bars marked from it, so passing null leaves
        // nothing selected and no bar translucent.
        val updated = copy(suiviConsoBottomSheetState = SuiviConsoBottomSheetState.HIDDEN, selectedBarData = selectedBarData)
        updated.markBarsTranslucency(selectedBarData)
        return updated
    }

    /**
     * The bars are changed in place rather than replaced, so the change shows through any state
     * holding the same bar objects. A null selection makes every bar opaque, and null bars are
     * skipped.
     */
    private fun SuiviConsoUiState.markBarsTranslucency(selectedData: SuiviConsoBarData?) {
        suiviConsoGraphData.suiviConsoBarData.forEach { bar ->
            bar?.isTranslucent = selectedData != null && bar?.period != selectedData.period
        }
    }

    private fun updateForecastData(uiState: SuiviConsoUiState): Flow<SuiviConsoUiState> {
        // Requests the electricity forecast with the ESTIMATION_AFTER_REAL strategy and false as
        // the last argument.
        val historicFlow =
            elecForecastRepository.getElecForecastConsumptions(
                ForecastConsumptionsFluid.ELEC,
                ForecastConsumptionStrategy.ESTIMATION_AFTER_REAL,
                false
            )

        // Each emission is mapped by forecastRules onto the state passed in. Any exception from
        // the repository flow or the mapping is replaced by one copy of the input state marked
        // ERROR, and the flow then ends.
        return historicFlow
            .map { forecastConsumptions -> forecastRules.getNewUiState(uiState, forecastConsumptions) }
            .catch { emit(uiState.copy(suiviConsoScreenState = SuiviConsoScreenState.ERROR)) }
    }

    private fun updateComparisonData(uiState: SuiviConsoUiState): Flow<SuiviConsoUiState> {
        // Period bounds are computed from yesterday's year: Dec 31 two years before, and Dec 31 of that year
        val previousPeriodDateUtils = comparisonRules.dateUtils
        // Yesterday is used so that on the first day of a year the bounds still refer to the year
        // that has just ended.
        val previousPeriodReference = previousPeriodDateUtils.today.minus(1, DateTimeUnit.DAY)
        val previousPeriodStart = LocalDate(previousPeriodReference.year - 2, 12, 31).startOfDay(previousPeriodDateUtils)
        // getPreviousYearEnd is both the end of the previous period and the start of the main
        // period, so the two periods meet at one boundary.
        val previousPeriodEnd = comparisonRules.getPreviousYearEnd()
        val mainPeriodStart = comparisonRules.getPreviousYearEnd()
        val mainPeriodDateUtils = comparisonRules.dateUtils
        val mainPeriodReference = mainPeriodDateUtils.today.minus(1, DateTimeUnit.DAY)
        // With yesterday in year Y, the previous period starts at Dec 31 of Y-2 and the main
        // period ends at Dec 31 of Y, both at the start of the day.
        val mainPeriodEnd = LocalDate(mainPeriodReference.year, 12, 31).startOfDay(mainPeriodDateUtils)

        // The main period's bounds come first in the call, then the previous period's.
        val comparisonFlow =
            comparisonRepository.getComparison(
                mainPeriodStart,
                mainPeriodEnd,
                previousPeriodStart,
                previousPeriodEnd,
            )

        // Errors are handled as in updateForecastData: the input state is emitted once marked
        // ERROR.
        return comparisonFlow
            .map { comparison -> comparisonRules.getNewUiState(uiState, comparison) }
            .catch { emit(uiState.copy(suiviConsoScreenState = SuiviConsoScreenState.ERROR)) }
    }
}
