package com.zalvonex.edfetmoi.domain.usecase.nodata

import org.joda.time.DateTime

/**
 * The consent date as shown to the customer (day/month/year), or null without a date.
 */
interface BuildConsentDateTextUseCase {
    fun execute(consentDate: DateTime?): String?
}
