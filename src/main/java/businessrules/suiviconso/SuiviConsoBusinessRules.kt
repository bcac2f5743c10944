/*
 * Turns the consumption entries, the period ranges and the label settings into the next UI state
 * of the Conso graph. It follows the same path as the Auto-Conso tab: compute the period, check
 * that some data is available, filter to the period, build bars, then derive the ceilings and the
 * legend. No auto-production exists here, so each bar is built with a zero auto-consumption entity
 * and the flag off. The ceilings consider only cost and consumption. Failure yields an error state
 * with an empty graph, and both outcomes are copies of previousUiState.
 */
package businessrules.suiviconso

import domains.conso.entities.ElecAutoConsumptionEntity
import domains.conso.entities.ElecConsumptionsEntity
import domains.globalcms.models.TranscoValuesNewGraphEnergyMngt
import viewmodels.suiviconso.uistate.SuiviConsoBottomSheetState
import viewmodels.suiviconso.uistate.SuiviConsoGraphData
import viewmodels.suiviconso.uistate.SuiviConsoScreenState
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * Business rules holder for the Conso tab.
 */
class SuiviConsoBusinessRules(
    private val periodRules: SuiviConsoPeriodBusinessRules,
    private val commonRules: CommonConsoBusinessRules
) {

    /**
     * Reads the selected time and data units from previousUiState and returns a new state without
     * modifying its inputs.
     */
    fun buildSuiviConsoUiState(
        previousUiState: SuiviConsoUiState,
        consumptionData: List<ElecConsumptionsEntity>,
        ranges: SuiviConsoPeriodBusinessRules.SuiviConsoWebServicePeriodRanges?,
        transcoValueNewGraphEnergyMngt: List<TranscoValuesNewGraphEnergyMngt>
    ): SuiviConsoUiState {
        // A null period forces the error branch, where flags and text fall back to the previous
        // state.
        val period = periodRules.computePeriod(ranges, previousUiState)
        val suiviConsoGraphTimeUnit = previousUiState.suiviConsoGraphTimeUnitSelected
        val suiviConsoGraphDataUnit = previousUiState.suiviConsoGraphDataUnitSelected

        val suiviConsoGraphData: SuiviConsoGraphData
        val suiviConsoScreenState: SuiviConsoScreenState
        val isAutoConso: Boolean
        val canGoNextPeriod: Boolean
        val canGoPreviousPeriod: Boolean
        val newPeriodText: String?

        if (period != null && consumptionData.isNotEmpty() && consumptionData.isNotEmpty() && consumptionData.any {
                !CommonConsoBusinessRules.isDataUnavailable(
                    it,
                    suiviConsoGraphDataUnit
                )
            }) {
            // Filtering keeps input order, so the bars appear in the order of consumptionData.
            val displayedData =
                consumptionData.filter { consumption ->
                    commonRules.isWithinPeriod(
                        suiviConsoGraphTimeUnit,
                        consumption.beginDay,
                        consumption.endDay,
                        period
                    )
                }
            // Bars are built with hasAutoConsoData = false, a zero auto-consumption entity and 0
            // for residenceNumberOfInhabitant, so no auto-consumption value comes from the input.
            val suiviConsoBarData = displayedData.map { consumption ->
                commonRules.buildSuiviConsoBarData(
                    elecConsumptionsEntity = consumption,
                    autoProductionEntity = ElecAutoConsumptionEntity(0.0, 0.0),
                    residenceNumberOfInhabitant = 0,
                    hasAutoConsoData = false,
                    transcoValueNewGraphEnergyMngts = transcoValueNewGraphEnergyMngt,
                    previousUiState = previousUiState
                )
            }
            // This is the largest cost among bars not in error. For example, costs 12, 30 and an
            // error bar of 50 give 30. An empty list, or one with only error bars, gives 0.0.
            val suiviConsoGraphMaxPrice = if (suiviConsoBarData.isEmpty()) {
                0.0
            } else {
                val filtered = suiviConsoBarData.filter { !it.isErrorDisplayed }
                if (filtered.isNotEmpty()) {
                    filtered.maxOf { it.cost.toDouble() }
                } else {
                    0.0
                }
            }
            // This is the largest consumption among bars not in error, with the same 0.0 result
            // for an empty or all-error list.
            val suiviConsoGraphMaxConso = if (suiviConsoBarData.isNotEmpty()) {
                val filtered = suiviConsoBarData.filter { !it.isErrorDisplayed }
                if (filtered.isNotEmpty()) {
                    filtered.maxOf { it.consumption.toDouble() }
                } else {
                    0.0
                }
            } else {
                0.0
            }
            // When no entry has the key "ABO", the title falls back to an empty string.
            val abonnementTitle =
                transcoValueNewGraphEnergyMngt.firstOrNull { it.key == "ABO" }?.title ?: ""
            val suiviConsoGraphMaxPriceRounded =
                CommonConsoBusinessRules.roundUpToNiceValue(suiviConsoGraphMaxPrice)
            val suiviConsoGraphMaxConsoRounded =
                CommonConsoBusinessRules.roundUpToNiceValue(suiviConsoGraphMaxConso)
            // The legend uses every bar, including bars in error, filtered for the current data
            // unit.
            val suiviConsoRepartitionBars = CommonConsoBusinessRules.filterRepartitionBars(
                barsData = suiviConsoBarData,
                currentDataUnit = suiviConsoGraphDataUnit,
                abonnementTitle = abonnementTitle
            )

            suiviConsoGraphData = SuiviConsoGraphData(
                suiviConsoBarData = suiviConsoBarData, costMaxCeil = suiviConsoGraphMaxPriceRounded,
                consumptionMaxCeil = suiviConsoGraphMaxConsoRounded,
                legendData = suiviConsoRepartitionBars
            )
            suiviConsoScreenState = SuiviConsoScreenState.DATA_LOADED
            isAutoConso = SuiviConsoPeriodBusinessRules.isAutoConsumption(suiviConsoGraphTimeUnit)
            canGoNextPeriod = periodRules.canGoNextPeriod(period)
            canGoPreviousPeriod = periodRules.canGoPreviousPeriod(period)
            // The period text is built from the displayed entities themselves, unlike the error
            // branch, which builds it from period.
            newPeriodText = periodRules.buildPeriodTextFromData(displayedData)
        } else {
            suiviConsoScreenState = SuiviConsoScreenState.ERROR_DATA_UNAVAILABLE_PERIOD
            isAutoConso = SuiviConsoPeriodBusinessRules.isAutoConsumption(suiviConsoGraphTimeUnit)
            // Without a period, the previous navigation flags and period text are reused
            // unchanged.
            canGoNextPeriod = period?.let { periodRules.canGoNextPeriod(it) } ?: previousUiState.canGoNextPeriodOnGraph
            canGoPreviousPeriod = period?.let { periodRules.canGoPreviousPeriod(it) } ?: previousUiState.canGoPreviousPeriodOnGraph
            newPeriodText = period?.let { periodRules.buildPeriodText(it) } ?: previousUiState.periodText
            // An empty graph with zero ceilings is what the error screen receives.
            suiviConsoGraphData = SuiviConsoGraphData(
                suiviConsoBarData = emptyList(),
                costMaxCeil = 0.0,
                consumptionMaxCeil = 0.0,
                legendData = emptyList()
            )
        }

        // The bottom sheet is only touched on error; the next-period flag only on success
        return if (suiviConsoScreenState == SuiviConsoScreenState.DATA_LOADED) {
            // On success the bottom sheet and the selected bar stay as they were in
            // previousUiState.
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
            // On error the sheet is hidden and the selection cleared, because the bars are now an
            // empty list.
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
