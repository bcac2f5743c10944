/*
 * Builds the list of periods a consumption filter can pick, as pairs of a label and a date. MONTH
 * walks month by month from January of the selected year. When that year is the current one it
 * stops at the current month; otherwise it covers the whole year. YEAR walks year by year over the
 * last four years up to today, each at the selected month. Labels come from Joda formatting with
 * GlobalConstants.locale, and both branches read today from LocalDate(), so the result depends on
 * the device clock.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails

import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.startOfMonth
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDateEntity
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.PeriodicFilterType
import org.joda.time.LocalDate

class GetConsumptionDatesUseCase {

    /**
     * Lists the selectable periods for a filter: months for MONTH, years for YEAR, each with a
     * display label and the date it stands for.
     */
    fun getConsumptionDates(
        periodicFilterType: PeriodicFilterType,
        selectedDate: LocalDate
    ): List<ConsumptionDateEntity> {
        return when (periodicFilterType) {
            PeriodicFilterType.MONTH -> {
                // January of the selected year, passed through startOfMonth, is where both MONTH
                // branches start counting.
                val selectedYear = selectedDate.withMonthOfYear(1).startOfMonth()
                val currentMonth = LocalDate()

                // Example: with today in April of the selected year, the loop yields January to
                // April, four entries. Any other selected year, past or future, takes the
                // full-year branch.
                return if (selectedDate.year == currentMonth.year) {
                    val monthlyConsumptions = mutableListOf<ConsumptionDateEntity>()

                    var month = selectedYear
                    // The year test ends the loop when today is in December. After December,
                    // plusMonths(1) gives January of the next year, whose month 1 would still pass
                    // the month test.
                    while (month.monthOfYear <= currentMonth.monthOfYear && month.year == currentMonth.year) {
                        // The label is the full month name in GlobalConstants.locale, capitalized,
                        // while date keeps the month itself.
                        val monthStringValue = StringUtils.capitalize(month
                                .toString("MMMM", GlobalConstants.locale))
                        monthlyConsumptions.add(ConsumptionDateEntity(
                                displayedDate = monthStringValue,
                                date = month
                        ))
                        month = month.plusMonths(1)
                    }

                    monthlyConsumptions.toList()
                } else {
                    val monthlyConsumptions = mutableListOf<ConsumptionDateEntity>()
                    // Only the year of lastDecember is read. It is the bound that stops the loop
                    // once stepping a month leaves the selected year.
                    val lastDecember = selectedYear
                            .plusYears(1)
                            .minusDays(1)

                    var month = selectedYear
                    while (month.year == lastDecember.year) {
                        val monthStringValue = StringUtils.capitalize(month
                                .toString("MMMM", GlobalConstants.locale))
                        monthlyConsumptions.add(
                                ConsumptionDateEntity(
                                        displayedDate = monthStringValue,
                                        date = month
                                )
                        )
                        month = month.plusMonths(1)
                    }

                    monthlyConsumptions.toList()
                }
            }
            PeriodicFilterType.YEAR -> {
                // Only the month of the selected date is kept; the years come from today. Example:
                // selected in March of any year, today in year Y, the entries are 1 March of Y-3
                // through 1 March of Y.
                val monthOfYear = selectedDate.monthOfYear
                val years = mutableListOf<ConsumptionDateEntity>()

                val currentDate = LocalDate()
                // YEAR always yields four entries, from three years before the current year up
                // to the current year.
                var startingDate = currentDate
                        .minusYears(3)
                        .withMonthOfYear(monthOfYear)
                        .withDayOfMonth(1)

                while (startingDate.year <= currentDate.year) {
                    // The label is just the year; the full date is kept in date.
                    val year = startingDate.toString("yyyy", GlobalConstants.locale)
                    years.add(
                            ConsumptionDateEntity(
                                    displayedDate = year,
                                    date = startingDate
                            )
                    )
                    startingDate = startingDate.plusYears(1)
                }

                // toList() returns a read-only copy, so callers can't add to the working list.
                return years.toList()
            }
        }
    }
}
