package businessrules.suiviconso

import domains.conso.entities.ElecConsumptionsEntity
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.plus
import services.dates.startOfDay
import services.utils.DateUtils
import viewmodels.suiviconso.uistate.Period
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit
import viewmodels.suiviconso.uistate.SuiviConsoUiState

/**
 * The periods of the consumption-tracking graph. A MONTH graph shows one calendar year of
 * monthly bars; a YEAR graph shows the years back to the oldest data kept (three years before
 * the current one, as CommonConsoBusinessRules limits them). Periods move one calendar year at a
 * time. A period's first instant is in the UTC form that the consumption requests send and read:
 * midnight of 1 January in France, the day before at 23:00 (startOfDay); its begin date is that day
 * before, as the bars' begin dates are, and the year shown is the next day's.
 */
class SuiviConsoPeriodBusinessRules(val dateUtils: DateUtils) {

    /** Which period to load next, relative to the one shown. */
    enum class FollowingPeriodDirection {
        INIT,
        PREVIOUS,
        NEXT,
        CURRENT,
    }

    /** The date ranges sent to the consumption web services, for the yearly and monthly graphs. */
    data class SuiviConsoWebServicePeriodRanges(
        val nowFirstDateYearRange: LocalDateTime,
        val nowLastDateYearRange: LocalDateTime,
        val nowFirstDateMonthRange: LocalDateTime,
        val nowLastDateMonthRange: LocalDateTime,
    )

    /**
     * First instant of the period of [suiviConsoGraphTimeUnit] reached from the anchor date: 1 January
     * at midnight in France, in UTC form. Going back or staying, the anchor is the shown period's begin.
     */
    fun firstDateOf(
        localDateTimeNow: LocalDateTime,
        suiviConsoGraphTimeUnit: SuiviConsoGraphTimeUnit,
        followingPeriodDirection: FollowingPeriodDirection,
    ): LocalDateTime {
        val year = targetYear(
            localDateTimeNow,
            followingPeriodDirection,
            followingPeriodDirection == FollowingPeriodDirection.PREVIOUS || followingPeriodDirection == FollowingPeriodDirection.CURRENT,
        )
        val firstYear = if (suiviConsoGraphTimeUnit == SuiviConsoGraphTimeUnit.YEAR) year - YEARS_OF_HISTORY else year
        return LocalDate(firstYear - 1, 12, 31).startOfDay(dateUtils)
    }

    /** Last instant of the period of [suiviConsoGraphTimeUnit] reached from the anchor date. */
    fun lastDateOf(
        localDateTimeNow: LocalDateTime,
        suiviConsoGraphTimeUnit: SuiviConsoGraphTimeUnit,
        followingPeriodDirection: FollowingPeriodDirection,
    ): LocalDateTime {
        val year = targetYear(localDateTimeNow, followingPeriodDirection, followingPeriodDirection == FollowingPeriodDirection.PREVIOUS)
        return LocalDateTime(LocalDate(year, 12, 31), LocalTime(23, 59, 59))
    }

    /**
     * The period shown after a fetch: the range of the selected unit, or the previous state's period
     * when no range was sent.
     */
    fun computePeriod(ranges: SuiviConsoWebServicePeriodRanges?, previousUiState: SuiviConsoUiState): Period? {
        if (ranges == null) return previousUiState.period
        val (begin, end) = when (previousUiState.suiviConsoGraphTimeUnitSelected) {
            SuiviConsoGraphTimeUnit.YEAR -> ranges.nowFirstDateYearRange to ranges.nowLastDateYearRange
            else -> ranges.nowFirstDateMonthRange to ranges.nowLastDateMonthRange
        }
        return Period(beginDate = begin.date.toString(), endDate = end.date.toString())
    }

    /** A later period exists while this one ends before today. */
    fun canGoNextPeriod(period: Period): Boolean =
        LocalDate.parse(period.endDate) < dateUtils.today

    /** An earlier period exists while this one starts after the oldest year kept. */
    fun canGoPreviousPeriod(period: Period): Boolean =
        firstDay(period.beginDate).year > dateUtils.today.year - YEARS_OF_HISTORY

    /** "2023 - 2024", or the single year when the period holds one. */
    fun buildPeriodText(period: Period): String {
        val beginYear = firstDay(period.beginDate).year
        val endYear = LocalDate.parse(period.endDate).year
        return if (beginYear == endYear) "$beginYear" else "$beginYear - $endYear"
    }

    /** The period text of the bars actually shown, from the first bar's start to the last bar's end. */
    fun buildPeriodTextFromData(data: List<ElecConsumptionsEntity>): String {
        val begin = data.mapNotNull { it.beginDay }.minOrNull() ?: return ""
        val end = data.mapNotNull { it.endDay }.maxOrNull() ?: begin
        return buildPeriodText(Period(begin.date.toString(), end.date.toString()))
    }

    /** The period's first day: the day after its begin date. */
    private fun firstDay(beginDate: String): LocalDate = LocalDate.parse(beginDate).plus(1, DateTimeUnit.DAY)

    /** A begin anchor (its begin date at 23:00) is in the next day's year; now and an end anchor in their own. */
    private fun targetYear(anchor: LocalDateTime, direction: FollowingPeriodDirection, isBegin: Boolean): Int {
        val year = if (isBegin) anchor.date.plus(1, DateTimeUnit.DAY).year else anchor.year
        return when (direction) {
            FollowingPeriodDirection.PREVIOUS -> year - 1
            FollowingPeriodDirection.NEXT -> year + 1
            FollowingPeriodDirection.INIT, FollowingPeriodDirection.CURRENT -> year
        }
    }

    companion object {
        private const val YEARS_OF_HISTORY = 3

        /** Auto-consumption figures go with the monthly graph only. */
        fun isAutoConsumption(suiviConsoGraphTimeUnit: SuiviConsoGraphTimeUnit): Boolean =
            suiviConsoGraphTimeUnit == SuiviConsoGraphTimeUnit.MONTH
    }
}
