package com.zalvonex.edfetmoi.domain.usecase.nodata

import org.joda.time.DateTime

/**
 * Whole months elapsed between the consent date and now (0 without a date or for a future one).
 */
interface GetElapsedMonthWithConsentDateUseCase {
    fun execute(consentDate: DateTime?): Int
}
