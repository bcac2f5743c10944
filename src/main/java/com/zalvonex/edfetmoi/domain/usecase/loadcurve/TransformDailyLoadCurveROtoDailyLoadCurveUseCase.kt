/*
 * Turns the stored load curves of a day and of the day before into one list of load curve points
 * sorted by date. Entries missing a date, energy, cost or tariff heading are dropped first. All
 * remaining entries of the day are kept, but from the previous day only those stamped 22:00 on the
 * given date are added.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.database.DailyLoadCurveRO
import com.zalvonex.edfdata.database.LoadCurveConsumptionRO
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.common.utils.extension.toPartial
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveConsumption
import io.realm.RealmList
import org.joda.time.LocalDateTime
import java.util.Date

class TransformDailyLoadCurveROtoDailyLoadCurveUseCase {

    fun transform(date: Date?, dayLoadCurve: DailyLoadCurveRO?, previousDayLoadCurve: DailyLoadCurveRO?): List<LoadCurveConsumption> {
        return mutableListOf<LoadCurveConsumption>().also { list ->
            dayLoadCurve?.consumptions?.filterCompleteConsumptions()?.toLoadCurveConsumptions()?.forEach { list.add(it) }
            // From the previous day's curve, only consumptions matched against 22:00 of the given day are kept
            previousDayLoadCurve?.consumptions?.filterCompleteConsumptions()?.toLoadCurveConsumptions()?.forEach {
                // A null date makes this condition null rather than true, so no previous-day entry
                // is added; for a given day D, an entry at D 22:00 is kept, while one at D 21:30
                // or at 22:00 on the day before D is not.
                if(date?.let { selectedDate -> selectedDate.toLocalDate() }?.let { loadCurveLocalDate ->
                    it.date?.let { consumptionDate -> consumptionDate.toPartial() }?.isEqual(LocalDateTime(loadCurveLocalDate.year,loadCurveLocalDate.monthOfYear,loadCurveLocalDate.dayOfMonth,22,0))
                } == true) {
                    list.add(it)
                }
            }
        }.sortedBy { it.date }
    }

    /**
     * Requiring all four fields to be non-null lets toLoadCurveConsumptions use !! on entries that
     * come through here, and it gives the final sort non-null dates.
     */
    private fun RealmList<LoadCurveConsumptionRO>.filterCompleteConsumptions() =
        mutableListOf<LoadCurveConsumptionRO>().also { list ->
            forEach { consumption -> if (consumption.date != null && consumption.energy != null && consumption.cost != null && consumption.tariffHeading != null) list.add(consumption) }
        }

    private fun List<LoadCurveConsumptionRO>.toLoadCurveConsumptions() = map { LoadCurveConsumption(it.date, it.energy!!, it.cost!!, it.tariffHeading!!) }
}
