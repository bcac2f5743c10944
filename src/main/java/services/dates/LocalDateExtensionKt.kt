/*
 * Turns a LocalDate into a boundary LocalDateTime using the whole-hour offset between
 * DateConstants.paris and UTC. endOfDay is startOfDay applied to the following date.
 */
package services.dates

import kotlin.math.absoluteValue

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant

import services.utils.DateUtils

/**
 * The offset is measured at the next day's midnight, and fractional hours are truncated, so a
 * one-hour offset yields this date at 23:00.
 */
fun LocalDate.startOfDay(dateUtils: DateUtils): LocalDateTime {
  val date = plus(DateTimeUnit.DAY)
  val zoned = date.atTime(0, 0).toInstant(DateConstants.paris)
  val utc = date.atTime(0, 0).toInstant(TimeZone.UTC)
  // Hour offset between the zone and UTC, subtracted from a full day
  return atTime((24 - (zoned.epochSeconds - utc.epochSeconds).absoluteValue / 3600).toInt(), 0)
}

fun LocalDate.endOfDay(dateUtils: DateUtils): LocalDateTime = plus(1, DateTimeUnit.DAY).startOfDay(dateUtils = dateUtils)
