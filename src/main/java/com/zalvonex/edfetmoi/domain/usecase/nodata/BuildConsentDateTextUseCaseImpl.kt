/*
 * Joda-Time prints the date in its own time zone, padding day and month to two digits; a null date
 * short-circuits to null.
 */
package com.zalvonex.edfetmoi.domain.usecase.nodata

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class BuildConsentDateTextUseCaseImpl : BuildConsentDateTextUseCase {

    companion object {
        private const val CONSENT_DATE_PATTERN = "dd/MM/yyyy"
    }

    override fun execute(consentDate: DateTime?): String? =
        consentDate?.toString(DateTimeFormat.forPattern(CONSENT_DATE_PATTERN))
}
