/*
 * Turns a consumption comparison into display data: the rounded gap between the selected and
 * reference periods, its direction, and the formatted period bounds. getNewUiState passes the
 * state's selected data unit, time unit and auto-consumption flag to execute, and stores its
 * result. That result is null whenever no comparison applies. getPreviousYearEnd works on its own
 * from today's date.
 */
package businessrules.suiviconso

import domains.conso.entities.ConsumptionsComparisonEntity
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.char
import kotlinx.datetime.plus
import services.dates.DateUtilsImpl
import services.dates.startOfDay
import services.utils.DateUtils
import viewmodels.suiviconso.uistate.ComparaisonConsommationData
import viewmodels.suiviconso.uistate.ComparaisonConsommationState
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit
import viewmodels.suiviconso.uistate.SuiviConsoUiState
import kotlin.math.round

/**
 * At runtime, dateUtils must be a DateUtilsImpl, because getPreviousYearEnd and the comparison
 * branch of execute cast it.
 */
class SuiviConsoComparisonBusinessRules(val dateUtils: DateUtils) {
    fun execute(
        consumptionComparisonEntity: ConsumptionsComparisonEntity,
        currentDataUnit: SuiviConsoGraphDataUnit,
        currentTimeUnit: SuiviConsoGraphTimeUnit,
        restricted: Boolean
    ): ComparaisonConsommationData? {
        // A result exists only in the yearly view with at least one comparison, and, when
        // restricted is true, only in euros. For example, KWH with restricted set to true returns
        // null.
        if (currentTimeUnit == SuiviConsoGraphTimeUnit.YEAR &&
            consumptionComparisonEntity.comparisons.isNotEmpty() &&
            (currentDataUnit == SuiviConsoGraphDataUnit.EUROS || !restricted)
        ) {
            // No comparison is shown when any period carries an unreliable-data flag
            if (consumptionComparisonEntity
                .comparisons.flatMap {
                    it.selectedPeriod.errorFlags +
                            it.referencePeriod.errorFlags
                }.any() {
                    // Flags from both periods of every comparison are checked, even though only
                    // the first comparison is used below.
                    it in listOf(
                        "ABERRANT_CONSUMPTION",
                        "BAD_INDEX_INFORMATION_OR_CONTRACT_CHANGE_MISSING"
                    )
                }
            ) return null
            // The isNotEmpty check above keeps index 0 valid.
            consumptionComparisonEntity.comparisons[0].let {
                // Any data unit other than EUROS or KWH gives 0.0 on both sides, so the difference
                // is 0.0 and the state is STABLE.
                val selected = when (currentDataUnit) {
                    SuiviConsoGraphDataUnit.EUROS -> it.selectedPeriod.cost.total
                    SuiviConsoGraphDataUnit.KWH -> it.selectedPeriod.energyMeter.total
                    else -> 0.0
                }
                val reference = when (currentDataUnit) {
                    SuiviConsoGraphDataUnit.EUROS -> it.referencePeriod.cost.total
                    SuiviConsoGraphDataUnit.KWH -> it.referencePeriod.energyMeter.total
                    else -> 0.0
                }
                // Rounding comes before the state is chosen. For example, 120.4 against 120.2
                // gives 0.2, which rounds to 0.0 and so reads as STABLE. kotlin.math.round sends
                // ties to the even integer, so 0.5 also becomes 0.0.
                val difference = round(selected - reference)
                val format = LocalDateTime.Format {
                    dayOfMonth()
                    char(' ')
                    monthName((dateUtils as DateUtilsImpl).getMonthNames())
                }
                val startOfPeriod =
                    (dateUtils as DateUtilsImpl).convertToZone(it.selectedPeriod.period.startTime)
                val endOfPeriod =
                    (dateUtils as DateUtilsImpl).convertToZone(it.selectedPeriod.period.endTime)
                val endOfReference =
                    (dateUtils as DateUtilsImpl).convertToZone(it.referencePeriod.period.endTime)
                // Shown end dates and year labels use the day after each period's end. So an end
                // on a year's last day is labelled with the following year.
                val endOfPeriodPlusOneDay = (dateUtils as DateUtilsImpl).plusUnit(endOfPeriod, DateTimeUnit.DAY)
                val endOfReferencePlusOneDay = (dateUtils as DateUtilsImpl).plusUnit(endOfReference, DateTimeUnit.DAY)
                // The else branch is reached only when difference is NaN, since every comparison
                // with NaN is false.
                val state = when {
                    difference > 0.0 -> ComparaisonConsommationState.INCREASE
                    difference == 0.0 -> ComparaisonConsommationState.STABLE
                    difference < 0.0 -> ComparaisonConsommationState.DECREASE
                    else -> ComparaisonConsommationState.STABLE
                }
                // beginYear comes from the reference period's shifted end, not from the selected
                // period's start. Both date strings are lowercased.
                return ComparaisonConsommationData(
                    status = state,
                    amount = difference,
                    beginDate = format.format(startOfPeriod).lowercase(),
                    endDate = format.format(endOfPeriodPlusOneDay)
                        .lowercase(),
                    beginYear = endOfReferencePlusOneDay.year.toString(),
                    endYear = endOfPeriodPlusOneDay.year.toString()
                )
            }
        }
        return null
    }

    /**
     * Today is moved forward one day before its year is taken. On a year's last day, this gives 31
     * December of that same year; on any other day, it gives 31 December of the previous year. The
     * result is at start of day.
     */
    fun getPreviousYearEnd(): LocalDateTime {
        val today = (dateUtils as DateUtilsImpl).today
        return LocalDate(
            year = today.plus(1, DateTimeUnit.DAY).year - 1,
            monthNumber = 12,
            dayOfMonth = 31,
        ).startOfDay(dateUtils)
    }

    /**
     * The state with the comparison of the selected units (as UpdateComparisonFlow builds it): the
     * auto-consumption flag restricts it to euros, and moving to the next period stays as the
     * period's rules set it.
     */
    fun getNewUiState(
        uiState: SuiviConsoUiState,
        consumptionComparisonEntity: ConsumptionsComparisonEntity,
    ): SuiviConsoUiState {
        val results = execute(
            consumptionComparisonEntity,
            uiState.suiviConsoGraphDataUnitSelected,
            uiState.suiviConsoGraphTimeUnitSelected,
            uiState.isAutoConsumption,
        )
        // Only comparaisonConsommationData changes, so a null result clears any earlier comparison
        // from the state.
        return uiState.copy(
            comparaisonConsommationData = results
        )
    }
}
