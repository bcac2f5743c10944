/*
 * Supplies the current date and time in the device's default zone and re-expresses UTC wall times
 * in DateConstants.paris. It also adds one day-based unit to a date-time and resolves month names
 * through Strings. Month names come from fixed key lists in calendar order and are resolved again
 * on every call, then wrapped in kotlinx MonthNames, so positions run from January to December.
 */
package services.dates

import java.time.ZoneId

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toKotlinTimeZone
import kotlinx.datetime.toLocalDateTime

import services.utils.DateUtils
import services.utils.Strings

class DateUtilsImpl(
  private val strings: Strings,
) : DateUtils {

  override fun getToday(): LocalDate = getNow().date

  override fun getNow(): LocalDateTime =
    Clock.System.now().toLocalDateTime(ZoneId.systemDefault().toKotlinTimeZone())

  /**
   * The input is read as a UTC wall time, and the same instant is returned as wall time in
   * DateConstants.paris.
   */
  override fun convertToZone(localDateTime: LocalDateTime): LocalDateTime {
    return localDateTime.toInstant(TimeZone.UTC).toLocalDateTime(DateConstants.paris)
  }

  /**
   * Exactly one unit is added to the date part while the clock time is kept, so WEEK adds seven
   * days and DAY on a month's last day rolls into the next month.
   */
  override fun plusUnit(localDateTime: LocalDateTime, unit: DateTimeUnit.DayBased): LocalDateTime = LocalDateTime(
    localDateTime.date.plus(1, unit),
    localDateTime.time
  )

  /**
   * month is zero-based: 0 gives the resolved common_january and 11 gives common_december.
   * elementAt throws outside 0..11.
   */
  override fun getMonthName(month: Int): String = fullMonthKeys
      .map(strings::resolve)
      .let(::MonthNames)
      .names
      .elementAt(month)

  override fun getAbbreviatedMonthName(month: Int): String = abbreviatedMonthKeys
    .map(strings::resolve)
    .let(::MonthNames)
    .names
    .elementAt(month)

  override fun getMonthNames(): MonthNames =
    fullMonthKeys
      .map(strings::resolve)
      .let(::MonthNames)

  companion object {
    // Order must stay January to December, because MonthNames and the index lookups depend on
    // position.
    private val fullMonthKeys = listOf(
      "common_january",
      "common_february",
      "common_march",
      "common_april",
      "common_may",
      "common_june",
      "common_july",
      "common_august",
      "common_september",
      "common_october",
      "common_november",
      "common_december"
    )
    private val abbreviatedMonthKeys = listOf(
      "common_january_abbrev",
      "common_february_abbrev",
      "common_march_abbrev",
      "common_april_abbrev",
      "common_may_abbrev",
      "common_june_abbrev",
      "common_july_abbrev",
      "common_august_abbrev",
      "common_september_abbrev",
      "common_october_abbrev",
      "common_november_abbrev",
      "common_december_abbrev"
    )
  }
}
