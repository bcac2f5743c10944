package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

import com.github.mikephil.charting.data.BarDataSet
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveConsumption
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.enums.LoadCurveMode
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import java.util.SortedMap

/**
 * State of the load curve chart of one day.
 */
sealed class LoadCurveViewState {

    object Loading : LoadCurveViewState()

    object Error : LoadCurveViewState()

    object SessionExpired : LoadCurveViewState()

    /**
     * No load curve is stored for the day; [limitReached] still tells which navigation end it is.
     */
    data class NoData(
        val date: LocalDate,
        val limitReached: LimitReached
    ) : LoadCurveViewState()

    /**
     * [loadCurve] has one entry per time slot of the day (null where the slot has no
     * consumption); [consumptionsDataSet] holds its bars in the same order, in the unit of
     * [loadCurveMode].
     */
    data class HasData(
        val date: LocalDate,
        val loadCurveMode: LoadCurveMode,
        val loadCurve: SortedMap<LocalDateTime, LoadCurveConsumption?>,
        val consumptionsDataSet: BarDataSet,
        val isIndoorTemperaturesEnabled: Boolean,
        val limitReached: LimitReached
    ) : LoadCurveViewState()
}
