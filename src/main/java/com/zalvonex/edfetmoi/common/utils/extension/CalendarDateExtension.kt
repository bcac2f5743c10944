package com.zalvonex.edfetmoi.common.utils.extension

import org.joda.time.LocalDate

/**
 * Month key of a date, as the calendar lists its months: year and month, e.g. "2021-03".
 */
fun LocalDate.toMonthString(): String = toString(MONTH_STRING_PATTERN)

/**
 * January 1st of the date's year.
 */
fun LocalDate.toFirstDayOfYear(): LocalDate = withDayOfYear(1)

/**
 * First day of the date's month.
 */
fun LocalDate.startOfMonth(): LocalDate = dayOfMonth().withMinimumValue()

/**
 * Last day of the date's month (28 to 31).
 */
fun LocalDate.endOfMonth(): LocalDate = dayOfMonth().withMaximumValue()

private const val MONTH_STRING_PATTERN = "yyyy-MM"

/**
 * First day (Monday) of the date's week.
 */
val LocalDate.startOfWeek: LocalDate
    get() = dayOfWeek().withMinimumValue()

/**
 * Whether the date is the same day as [other] or an earlier one.
 */
fun LocalDate.isOnOrBefore(other: LocalDate): Boolean = !isAfter(other)

/**
 * The date as the calendar compares it: a day with no time of day. A LocalDate already holds
 * only the day, so it is returned as is.
 */
fun LocalDate.normalizeDate(): LocalDate = this

/**
 * First day of the date's month (the month views' name for [startOfMonth]).
 */
fun LocalDate.firstDayOfMonth(): LocalDate = startOfMonth()
