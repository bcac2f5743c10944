package com.zalvonex.edfetmoi.domain.usecase.conso.yearly

import com.zalvonex.edfetmoi.domain.data.conso.ComparisonConsumptionState
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionUnity
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionValues
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionViewState
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One stored month of a consumption: its first day, its cost (euros) and its energy (kWh).
 */
data class MonthlyConsumptionValue(val month: Date, val cost: Double?, val energy: Double?)

/**
 * The figures of the consumption evolution screen, shared by the yearly electricity and gas view
 * states: for the chosen year and the one before, the annual total and the winter total (the
 * months of January to March and November to December of that calendar year), in euros or kWh.
 * No month in the chosen year gives EmptyConsumptions; no month in the year before gives
 * InsufficientData as comparison.
 */
object YearlyConsumptionViewStateBuilder {

    private val WINTER_MONTHS = setOf(
        Calendar.JANUARY, Calendar.FEBRUARY, Calendar.MARCH, Calendar.NOVEMBER, Calendar.DECEMBER
    )

    fun build(
        months: List<MonthlyConsumptionValue>,
        unity: ConsumptionEvolutionUnity,
        year: Int,
        color: Int,
        previousYearColor: Int,
    ): ConsumptionEvolutionViewState {
        val current = values(months, unity, year, color) ?: return ConsumptionEvolutionViewState.EmptyConsumptions
        val previous = values(months, unity, year - 1, previousYearColor)
        val comparison = if (previous == null) {
            ComparisonConsumptionState.InsufficientData
        } else {
            ComparisonConsumptionState.HasComparisonConsumption(previous)
        }
        return ConsumptionEvolutionViewState.HasConsumptionEvolution(current, comparison, chartVisible = true)
    }

    private fun values(
        months: List<MonthlyConsumptionValue>,
        unity: ConsumptionEvolutionUnity,
        year: Int,
        color: Int,
    ): ConsumptionEvolutionValues? {
        val calendar = Calendar.getInstance()
        val ofYear = months.mapNotNull { value ->
            calendar.time = value.month
            if (calendar.get(Calendar.YEAR) != year) return@mapNotNull null
            val amount = if (unity == ConsumptionEvolutionUnity.EURO) value.cost else value.energy
            calendar.get(Calendar.MONTH) to (amount ?: 0.0)
        }
        if (ofYear.isEmpty()) return null
        val annual = ofYear.sumOf { it.second }
        val winter = ofYear.filter { it.first in WINTER_MONTHS }.sumOf { it.second }
        return ConsumptionEvolutionValues(
            winterValue = format(winter),
            annualValue = format(annual),
            color = color,
            unity = if (unity == ConsumptionEvolutionUnity.EURO) EURO_SYMBOL else KWH_SYMBOL,
        )
    }

    private fun format(value: Double): String = String.format(Locale.FRANCE, "%,.0f", value)

    private const val EURO_SYMBOL = "€"
    private const val KWH_SYMBOL = "kWh"
}
