/*
 * Produces chart data for the consumption detail screen. getAxisLabels turns a filter and a date
 * into x-axis labels, and getRandomConsumptions makes a matching series of random values. MONTH
 * gives one label per week, from the date's week start to its month end. YEAR gives one label per
 * month over a year, starting at the date's month. Both pad their output at each end, with empty
 * labels in one and -1f values in the other, so the two lists can line up.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails

import android.content.res.Resources
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.isOnOrBefore
import com.zalvonex.edfetmoi.common.utils.extension.endOfMonth
import com.zalvonex.edfetmoi.common.utils.extension.startOfMonth
import com.zalvonex.edfetmoi.common.utils.extension.startOfWeek
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionEntity
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.PeriodicFilterType
import org.joda.time.LocalDate
import java.util.Locale
import javax.inject.Inject

class GetConsumptionDetailsViewStateUseCase {

    @Inject
    lateinit var getConsumptionColorsUseCase: GetConsumptionColorsUseCase

    @Inject
    lateinit var getConsumptionAxisLabelsUseCase: GetConsumptionAxisLabelsUseCase

    @Inject
    lateinit var getConsumptionDatesUseCase: GetConsumptionDatesUseCase

    @Inject
    lateinit var getConsumptionAnnualColorUseCase: GetConsumptionAnnualColorUseCase

    @Inject
    lateinit var resources: Resources

    /**
     * Returns chart axis's labels.
     */
    fun getAxisLabels(periodicFilter: PeriodicFilterType, date: LocalDate): ArrayList<String> {
        val axisLabels = mutableListOf<String>()

        when (periodicFilter) {
            PeriodicFilterType.MONTH -> {
                val endingDate = date.endOfMonth()
                // Each label marks the week starting at currentWeek: the first letter of the
                // narrow weekday name, uppercased, then the day number, as in "X 7". Stepping by
                // whole weeks keeps the weekday fixed.
                var currentWeek = date.startOfWeek

                while (currentWeek.isOnOrBefore(endingDate)) {
                    val weekFormat = currentWeek
                            .toString("EEEEE", GlobalConstants.locale)
                    val dayOfWeekCapitalized = weekFormat
                            .substring(0, 1)
                            .uppercase(Locale.ROOT)
                    val dayOfMonth = currentWeek
                            .toString("d", GlobalConstants.locale)

                    axisLabels.add("$dayOfWeekCapitalized $dayOfMonth")
                    currentWeek = currentWeek.plusWeeks(1)
                }
            }
            PeriodicFilterType.YEAR -> {
                // Example: if startOfMonth gives the 1st, a start on 1 January ends on 31
                // December. The loop then yields JAN to DEC, 12 uppercased short month names, and
                // stops because 1 January of the next year fails isBefore.
                var currentDate = date.startOfMonth()
                var endingDate = date
                        .startOfMonth()
                        .plusYears(1)
                        .minusDays(1)

                while (currentDate.isBefore(endingDate)) {
                    axisLabels.add(currentDate.toString("MMM", GlobalConstants.locale)
                            .uppercase(Locale.ROOT))

                    currentDate = currentDate.plusMonths(1)
                }
            }
        }

        // Copying into an ArrayList matches the return type. The empty first and last labels pad
        // both ends of the axis, as the -1f entries do in getRandomConsumptions.
        val labels = ArrayList<String>(axisLabels)
        labels.add(0, "")
        labels.add("")

        return labels
    }

    companion object {
        fun getRandomConsumptions(type: PeriodicFilterType, date: LocalDate): ArrayList<ConsumptionEntity> {
            val dataSet = ArrayList<ConsumptionEntity>()

            var size: Int
            val currentDate = LocalDate()
            when (type) {
                PeriodicFilterType.MONTH -> {
                    // MONTH sizes the series to the number of days in the date's month, read from
                    // the day number of endOfMonth.
                    size = date.endOfMonth().dayOfMonth

                }
                PeriodicFilterType.YEAR -> {
                    var canPut = currentDate.year == date.year

                    // In the current year, YEAR counts only the months elapsed so far, including
                    // the current one; any other year gives 12. For example, May of the current
                    // year gives 5 values.
                    size = if (canPut) currentDate.monthOfYear else 12
                }
            }

            // First value
            dataSet.add(ConsumptionEntity(-1f))

            // Random values
            for (i in 0 until size) {
                // Each value is uniform in [0, 81), so the series holds size + 2 entries once the
                // two -1f ends are counted.
                dataSet.add(ConsumptionEntity((Math.random() * 81 + 0).toFloat()))
            }

            // Last value
            dataSet.add(ConsumptionEntity(-1f))

            return dataSet
        }
    }
}
