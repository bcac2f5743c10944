package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.SqliteDailyLoadCurve
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveConsumption
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import java.util.SortedMap

/**
 * The load curve of the selected day keyed by time, from the stored day curves given (the
 * selected day and its neighbours may be passed together): only the consumptions whose time falls
 * on the selected day are kept.
 */
open class GetLoadCurveMapForSelectedDateUseCase {

    lateinit var transformDailyLoadCurveROtoEntityUseCase: TransformDailyLoadCurveROtoEntityUseCase

    open fun execute(
        selectedDate: LocalDate,
        dailyLoadCurves: List<SqliteDailyLoadCurve>
    ): SortedMap<LocalDateTime, LoadCurveConsumption> =
        dailyLoadCurves
            .flatMap { transformDailyLoadCurveROtoEntityUseCase.execute(it) }
            .mapNotNull { consumption ->
                consumption.date?.let { LocalDateTime.fromDateFields(it) to consumption }
            }
            .filter { (time, _) -> time.toLocalDate() == selectedDate }
            .toMap()
            .toSortedMap()
}
