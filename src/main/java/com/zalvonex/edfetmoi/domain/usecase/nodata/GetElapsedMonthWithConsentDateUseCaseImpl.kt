/*
 * monthsBetween counts whole months only, so a consent one day short of a month ago gives 0, as
 * does any future date.
 */
package com.zalvonex.edfetmoi.domain.usecase.nodata

import org.joda.time.DateTime
import org.joda.time.Months

class GetElapsedMonthWithConsentDateUseCaseImpl : GetElapsedMonthWithConsentDateUseCase {

    override fun execute(consentDate: DateTime?): Int =
        consentDate
            ?.let { Months.monthsBetween(it, DateTime.now()).months }
            ?.coerceAtLeast(0)
            ?: 0
}
