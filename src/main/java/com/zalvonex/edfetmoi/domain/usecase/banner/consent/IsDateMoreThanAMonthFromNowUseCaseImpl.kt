package com.zalvonex.edfetmoi.domain.usecase.banner.consent

import org.joda.time.DateTime

class IsDateMoreThanAMonthFromNowUseCaseImpl : IsDateMoreThanAMonthFromNowUseCase {

    // Calendar months: a date on 31 January is a month old on the last day of February.
    override fun execute(date: DateTime?): Boolean =
        date != null && !date.plusMonths(1).isAfterNow
}
