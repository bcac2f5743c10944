package com.zalvonex.edfetmoi.common.utils.extension

import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.util.Date

/**
 * Whether a day of data falls in the consent period: from [consentThreshold] days before the
 * consent date on (the days the meter's history still delivers after the customer consented).
 */
fun isInConsentPeriod(date: LocalDate, consentDate: LocalDate, consentThreshold: Int): Boolean =
    !date.isBefore(consentDate.minusDays(consentThreshold))

/**
 * Midnight of the same day, in the app's time zone.
 */
fun Date.toStartOfDay(): Date =
    toLocalDate().toDateTimeAtStartOfDay(DateTimeZone.forID(GlobalConstants.TIME_ZONE_ID)).toDate()
