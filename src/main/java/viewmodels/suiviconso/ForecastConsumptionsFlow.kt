package viewmodels.suiviconso

import domains.conso.entities.ElecForecastConsumptionsEntity
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.toJavaLocalDate
import viewmodels.suiviconso.uistate.ForecastConsumptionData
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * `map` stage of the forecast data flow: turns each forecast entity from
 * [source] into a UI state carrying the rounded forecast value, its unit, the
 * end-of-month label and whether the forecast annotation is shown.
 */
internal class ForecastConsumptionsFlow(
    private val source: Flow<ElecForecastConsumptionsEntity>,
    private val viewModel: SuiviConsoViewModel,
    private val uiState: SuiviConsoUiState,
) : Flow<SuiviConsoUiState> {

    override suspend fun collect(collector: FlowCollector<SuiviConsoUiState>) {
        // Emits one state per forecast entity, each copied from the uiState captured at
        // construction rather than from any later state.
        source.collect { consumptions ->
            val forecastRules = viewModel.suiviConsoForecastBusinessRules
            val forecastAsterisk = uiState.suiviConsoConstantStrings
                ?.commonAsterisk ?: "*"
            val euroSign = uiState.suiviConsoConstantStrings
                ?.commonEuro ?: "€"
            val kwhLabel = uiState.suiviConsoConstantStrings
                ?.commonUnitKwh ?: "kWh"

            // Compute forecast value based on selected data unit
            val isEuros = uiState.suiviConsoGraphDataUnitSelected == SuiviConsoGraphDataUnit.EUROS
            val forecastValueRaw = if (isEuros) {
                consumptions.cost
            } else {
                consumptions.energy
            }
            // Rounds half up: 12.5 gives 13 and 0.4 gives 0, which hides the annotation below.
            // roundToInt throws on NaN.
            val forecastValue = forecastValueRaw.roundToInt()
            // Only the euro unit carries the asterisk; kWh is shown bare.
            val rawForecastUnit = if (isEuros) {
                euroSign + forecastAsterisk
            } else {
                kwhLabel
            }

            // The annotation is only shown on the month view, when the next
            // period cannot be reached, for a non-zero value, and not for an
            // auto consumption shown in kWh.
            val isKwh = uiState.suiviConsoGraphDataUnitSelected == SuiviConsoGraphDataUnit.KWH
            val showForecastAnnotation =
                uiState.suiviConsoGraphTimeUnitSelected == SuiviConsoGraphTimeUnit.MONTH &&
                    !uiState.canGoNextPeriodOnGraph &&
                    forecastValue != 0 &&
                    (!isKwh || !uiState.isAutoConsumption)
            val forecastUnit = rawForecastUnit
            val forecastIsForecast = showForecastAnnotation
            // Label argument: current month name in lower case followed by the year.
            val today = forecastRules.dateUtils.today().toJavaLocalDate()
            // monthValue runs 1 to 12, so month names are read from indices 0 to 11. For example,
            // month 3 reads names[2].
            val localName = forecastRules.dateUtils.getMonthNames()
                .names[today.monthValue - 1]
                .lowercase()
            val forecastLabel = forecastRules.androidStrings.resolveFormatted(
                "evol_conso_end_month_estimate",
                "$localName ${today.year}",
            )
            // The loading flags are cleared on every emission, so the first forecast received ends
            // the loading state.
            collector.emit(
                uiState.copy(
                    forecastData = ForecastConsumptionData(
                        forecastUnit,
                        forecastLabel,
                        forecastValue,
                        forecastIsForecast,
                    ),
                    isLoading = false,
                    isForecastLoading = false,
                ),
            )
        }
    }
}
