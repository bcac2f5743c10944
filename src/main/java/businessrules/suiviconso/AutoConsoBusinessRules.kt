/*
 * Turns the auto-production entries, the period ranges and the label settings into the next UI
 * state of the Auto-Conso graph. It first computes a period from the ranges and the previous
 * state. If the data allows it, the code filters the entries to that period, builds one bar per
 * entry through commonRules, and derives the axis ceilings and the legend. Otherwise it produces
 * an error state with an empty graph. Either way the result is a copy of previousUiState in which
 * only the listed fields change.
 */
package businessrules.suiviconso

import domains.conso.entities.ElecAutoProductionEntity
import domains.globalcms.models.TranscoValuesNewGraphEnergyMngt
import viewmodels.suiviconso.uistate.SuiviConsoBottomSheetState
import viewmodels.suiviconso.uistate.SuiviConsoGraphData
import viewmodels.suiviconso.uistate.SuiviConsoScreenState
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * Business rules holder for the Auto-Conso tab.
 */
class AutoConsoBusinessRules(
    private val periodRules: SuiviConsoPeriodBusinessRules,
    private val commonRules: CommonConsoBusinessRules
) {

    /**
     * Builds the state for the time unit and data unit already selected in previousUiState. None
     * of the inputs is modified; a new state object is returned.
     */
    fun buildAutoConsoUiState(
        previousUiState: SuiviConsoUiState,
        fluxData: List<ElecAutoProductionEntity>,
        ranges: SuiviConsoPeriodBusinessRules.SuiviConsoWebServicePeriodRanges?,
        transcoValueNewGraphEnergyMngt: List<TranscoValuesNewGraphEnergyMngt>
    ): SuiviConsoUiState {
        // period may be null. A null period sends the method into the error branch, which then
        // falls back to navigation flags and text from previousUiState.
        val period = periodRules.computePeriod(ranges, previousUiState)
        val suiviConsoGraphTimeUnit = previousUiState.suiviConsoGraphTimeUnitSelected
        val suiviConsoGraphDataUnit = previousUiState.suiviConsoGraphDataUnitSelected

        val suiviConsoGraphData: SuiviConsoGraphData
        val suiviConsoScreenState: SuiviConsoScreenState
        val isAutoConso: Boolean
        val canGoNextPeriod: Boolean
        val canGoPreviousPeriod: Boolean
        val newPeriodText: String?

        if (period != null && fluxData.isNotEmpty() && fluxData.isNotEmpty() && fluxData.any {
                !CommonConsoBusinessRules.isDataUnavailable(
                    it.consumption,
                    suiviConsoGraphDataUnit
                )
            }) {
            // Keeps only the entries whose begin and end days fall in the period for the selected
            // time unit. Input order is kept, so the bars follow the order of fluxData.
            val displayedData =
                fluxData.filter { flux ->
                    commonRules.isWithinPeriod(
                        suiviConsoGraphTimeUnit,
                        flux.beginDay,
                        flux.endDay,
                        period
                    )
                }
            // Each displayed entry gives one bar flagged with hasAutoConsoData = true. The entry's
            // consumption, autoConsumption and production are passed on unchanged.
            val suiviConsoBarData = displayedData.map { flux ->
                commonRules.buildSuiviConsoBarData(
                    elecConsumptionsEntity = flux.consumption,
                    autoProductionEntity = flux.autoConsumption,
                    residenceNumberOfInhabitant = flux.production,
                    hasAutoConsoData = true,
                    transcoValueNewGraphEnergyMngts = transcoValueNewGraphEnergyMngt,
                    previousUiState = previousUiState
                )
            }
            // For each bar not in error, this takes the larger of its cost and its
            // auto-consumption cost, counting a missing one as 0, then the largest over all bars.
            // For example, costs 10 and 4 with auto costs 6 and 15 give 15. An empty list, or one
            // where every bar is in error, gives 0.0.
            val suiviConsoGraphMaxPrice = if (suiviConsoBarData.isNotEmpty()) {
                val filtered = suiviConsoBarData.filter { !it.isErrorDisplayed }
                if (filtered.isNotEmpty()) {
                    filtered.maxOf { maxOf((it.autoConsoBarData?.cost ?: 0).toDouble(), it.cost.toDouble()) }
                } else {
                    0.0
                }
            } else 0.0
            // Same method for the consumption axis, comparing consumption with auto-production. A
            // bar with consumption 8 and production 11 contributes 11.
            val suiviConsoGraphMaxConso = if (suiviConsoBarData.isNotEmpty()) {
                val filtered = suiviConsoBarData.filter { !it.isErrorDisplayed }
                if (filtered.isNotEmpty()) {
                    filtered.maxOf {
                        maxOf(
                            it.consumption.toDouble(),
                            (it.autoConsoBarData?.production ?: 0).toDouble()
                        )
                    }
                } else {
                    0.0
                }
            } else 0.0
            // When no entry has key "ABO", an empty title is used, as in the Conso tab.
            val abonnementTitle = transcoValueNewGraphEnergyMngt
                .firstOrNull { it.key == "ABO" }?.title ?: ""
            val suiviConsoGraphMaxPriceRounded = CommonConsoBusinessRules.roundUpToNiceValue(suiviConsoGraphMaxPrice)
            val suiviConsoGraphMaxConsoRounded = CommonConsoBusinessRules.roundUpToNiceValue(suiviConsoGraphMaxConso)
            // Legend entries are derived from the full bar list, bars in error included, for the
            // current data unit and the title found above.
            val suiviConsoRepartitionBars = CommonConsoBusinessRules.filterRepartitionBars(
                barsData = suiviConsoBarData,
                currentDataUnit = suiviConsoGraphDataUnit,
                abonnementTitle = abonnementTitle
            )

            suiviConsoGraphData = SuiviConsoGraphData(
                suiviConsoBarData = suiviConsoBarData,
                costMaxCeil = suiviConsoGraphMaxPriceRounded,
                consumptionMaxCeil = suiviConsoGraphMaxConsoRounded,
                legendData = suiviConsoRepartitionBars
            )
            suiviConsoScreenState = SuiviConsoScreenState.DATA_LOADED
            isAutoConso = SuiviConsoPeriodBusinessRules.isAutoConsumption(suiviConsoGraphTimeUnit)
            canGoNextPeriod = periodRules.canGoNextPeriod(period)
            canGoPreviousPeriod = periodRules.canGoPreviousPeriod(period)
            // The period text is built from the consumption part of the displayed entries, not
            // from period as in the error branch.
            newPeriodText = periodRules.buildPeriodTextFromData(displayedData.map { it.consumption })
        } else {
            suiviConsoScreenState = SuiviConsoScreenState.ERROR_DATA_UNAVAILABLE_PERIOD
            isAutoConso = SuiviConsoPeriodBusinessRules.isAutoConsumption(suiviConsoGraphTimeUnit)
            // With a period, the flags and text are computed from it. Without one, the previous
            // values are kept so the navigation arrows and title stay as they were.
            canGoNextPeriod = period?.let { periodRules.canGoNextPeriod(it) } ?: previousUiState.canGoNextPeriodOnGraph
            canGoPreviousPeriod = period?.let { periodRules.canGoPreviousPeriod(it) } ?: previousUiState.canGoPreviousPeriodOnGraph
            newPeriodText = period?.let { periodRules.buildPeriodText(it) } ?: previousUiState.periodText
            // An empty graph with zero ceilings, so no bars from an earlier period remain on the
            // error screen.
            suiviConsoGraphData = SuiviConsoGraphData(
                suiviConsoBarData = emptyList(),
                costMaxCeil = 0.0,
                consumptionMaxCeil = 0.0,
                legendData = emptyList()
            )
        }

        // The bottom sheet is only touched on error; the next-period flag only on success
        return if (suiviConsoScreenState == SuiviConsoScreenState.DATA_LOADED) {
            // On success the bottom sheet state and the selected bar are carried over unchanged
            // from previousUiState.
            previousUiState.copy(
                suiviConsoGraphData = suiviConsoGraphData,
                suiviConsoScreenState = suiviConsoScreenState,
                period = period,
                isAutoConsumption = isAutoConso,
                periodText = newPeriodText,
                canGoNextPeriodOnGraph = canGoNextPeriod,
                canGoPreviousPeriodOnGraph = canGoPreviousPeriod
            )
        } else {
            // On error the bottom sheet is hidden and the selected bar cleared, since the graph no
            // longer has any bars they could refer to.
            previousUiState.copy(
                suiviConsoBottomSheetState = SuiviConsoBottomSheetState.HIDDEN,
                selectedBarData = null,
                suiviConsoGraphData = suiviConsoGraphData,
                suiviConsoScreenState = suiviConsoScreenState,
                period = period,
                isAutoConsumption = isAutoConso,
                periodText = newPeriodText,
                canGoNextPeriodOnGraph = canGoNextPeriod,
                canGoPreviousPeriodOnGraph = canGoPreviousPeriod
            )
        }
    }
}
