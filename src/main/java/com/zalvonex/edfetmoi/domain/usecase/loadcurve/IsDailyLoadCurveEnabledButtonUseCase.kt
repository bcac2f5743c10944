package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import org.joda.time.LocalDate
import java.util.Date

/**
 * The load curve button of a daily electricity item is enabled for a past day only: the load
 * curve of a day is published the day after, so today (or a day without a date) has none.
 */
open class IsDailyLoadCurveEnabledButtonUseCase {

    open fun execute(endDate: Date?, today: LocalDate = LocalDate.now()): Boolean =
        endDate != null && endDate.toLocalDate().isBefore(today)
}
