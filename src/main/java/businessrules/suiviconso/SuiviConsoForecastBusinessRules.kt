package businessrules.suiviconso

import domains.conso.entities.ElecForecastConsumptionsEntity
import kotlin.math.roundToInt
import services.utils.DateUtils
import services.utils.Strings
import viewmodels.suiviconso.uistate.ForecastConsumptionData
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * The end-of-month forecast shown under the consumption graph: the forecast cost (with an
 * asterisk) or energy of the current month, labelled with the month and year.
 */
class SuiviConsoForecastBusinessRules(
    val dateUtils: DateUtils,
    val androidStrings: Strings,
) {

    fun getNewUiState(
        uiState: SuiviConsoUiState,
        forecastConsumptions: ElecForecastConsumptionsEntity,
    ): SuiviConsoUiState {
        val strings = uiState.suiviConsoConstantStrings
        val isEuros = uiState.suiviConsoGraphDataUnitSelected == SuiviConsoGraphDataUnit.EUROS
        val value = (if (isEuros) forecastConsumptions.cost else forecastConsumptions.energy).roundToInt()
        val unit = if (isEuros) (strings?.commonEuro ?: "€") + (strings?.commonAsterisk ?: "*") else strings?.commonUnitKwh ?: "kWh"
        // Shown on the month view of the current period only, for a non-zero value.
        val isForecast = uiState.suiviConsoGraphTimeUnitSelected == SuiviConsoGraphTimeUnit.MONTH &&
            !uiState.canGoNextPeriodOnGraph &&
            value != 0
        val today = dateUtils.today
        val monthName = dateUtils.getMonthName(today.monthNumber - 1).lowercase()
        val label = androidStrings.resolveFormatted("evol_conso_end_month_estimate", "$monthName ${today.year}")
        return uiState.copy(
            forecastConsumptionData = ForecastConsumptionData(unit, label, value, isForecast),
        )
    }
}
