package com.zalvonex.edfetmoi.common.utils.extension

import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/*
 * Dates read and written in the app's locale and time zone (France).
 */

private fun dateFormat(pattern: String): SimpleDateFormat =
    SimpleDateFormat(pattern, GlobalConstants.LOCALE).apply {
        timeZone = TimeZone.getTimeZone(GlobalConstants.TIME_ZONE_ID)
    }

/** The date written in the pattern. */
fun formatDate(pattern: String, date: Date): String = dateFormat(pattern).format(date)

/** The date written in the pattern; empty for null. */
fun formatString(pattern: String, date: Date?): String = date?.let { formatDate(pattern, it) } ?: ""

/** The date this text gives in the pattern; null when it does not. */
fun String.parseDate(pattern: String): Date? =
    try {
        dateFormat(pattern).parse(this)
    } catch (e: ParseException) {
        null
    }

/** The date this text gives in the pattern (now when it does not), as [StringUtils.toDate]. */
fun String.toDate(pattern: String): Date = parseDate(pattern) ?: Date()

/** The day of this instant, in the French time zone. */
fun Date.toLocalDate(): LocalDate = LocalDate(this, DateTimeZone.forID(GlobalConstants.TIME_ZONE_ID))

/** The day this text gives in the pattern; null when it does not. */
fun String.parseLocalDate(pattern: String): LocalDate? =
    try {
        DateTimeFormat.forPattern(pattern).withLocale(GlobalConstants.LOCALE).parseLocalDate(this)
    } catch (e: IllegalArgumentException) {
        null
    }

@JvmName("parseLocalDateOf")
fun parseLocalDate(text: String, pattern: String): LocalDate? = text.parseLocalDate(pattern)

/** This date written in the pattern. */
fun Date.formatDate(pattern: String): String = formatDate(pattern, this)

/** [formatDate] under the name other screens use. */
fun Date.toFormattedString(pattern: String): String = formatDate(pattern, this)

/** The instant this ISO 8601 text gives ("2024-01-31T23:00:00Z"); null when it does not. */
fun String.parseDateTime(): org.joda.time.DateTime? =
    try {
        org.joda.time.DateTime.parse(this)
    } catch (e: IllegalArgumentException) {
        null
    }

/** This ISO 8601 date or date-time text ("1980-04-12") as a date-time. */
fun String.toDateTime(): org.joda.time.DateTime = org.joda.time.DateTime.parse(this)

/** This instant as a date-time in the French time zone. */
fun Date.toDateTime(): org.joda.time.DateTime = org.joda.time.DateTime(this, DateTimeZone.forID(GlobalConstants.TIME_ZONE_ID))
