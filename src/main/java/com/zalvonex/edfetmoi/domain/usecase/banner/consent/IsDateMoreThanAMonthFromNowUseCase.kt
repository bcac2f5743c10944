package com.zalvonex.edfetmoi.domain.usecase.banner.consent

import org.joda.time.DateTime

/**
 * Whether at least one month has passed since the given date. A missing date never has.
 */
interface IsDateMoreThanAMonthFromNowUseCase {
    fun execute(date: DateTime?): Boolean
}
