package com.zalvonex.edfetmoi.domain.usecase.calendar

import org.joda.time.LocalDate

/**
 * The newest date the calendar covers: today. The month and year lists run from the oldest daily
 * data up to this date.
 */
open class GetStartDateUseCase {

    open fun execute(): LocalDate = LocalDate.now()
}
