package com.zalvonex.edfetmoi.common.utils

import android.content.Context
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates of the consumption screens: the periods sent to the consumption services (ISO dates)
 * and the French month names shown on the graphs. Each period function works on the calendar it
 * is given (callers pass a new Calendar.getInstance()).
 */
object CalendarUtils {

    private const val API_DATE = "yyyy-MM-dd"

    /** Number of months a consumption graph shows, the current one included. */
    private const val GRAPH_MONTHS = 12

    private val symbols = DateFormatSymbols(Locale.FRANCE)

    private fun format(calendar: Calendar): String =
        SimpleDateFormat(API_DATE, Locale.FRANCE).format(calendar.time)

    /** The date of [calendar], e.g. 2024-04-15. */
    @JvmStatic
    fun formatDate(calendar: Calendar): String = format(calendar)

    /** First day of the period the graphs show: the first day of the month, 11 months back. */
    @JvmStatic
    fun formatPeriodStart(calendar: Calendar): String {
        calendar.add(Calendar.MONTH, -(GRAPH_MONTHS - 1))
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return format(calendar)
    }

    /** Last day of the period the graphs show: the last day of the current month. */
    @JvmStatic
    fun formatPeriodEnd(calendar: Calendar): String {
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return format(calendar)
    }

    /** First day of the index period (the same year of months as the graphs). */
    @JvmStatic
    fun formatIndexPeriodStart(calendar: Calendar): String = formatPeriodStart(calendar)

    /** Last day of the index period. */
    @JvmStatic
    fun formatIndexPeriodEnd(calendar: Calendar): String = formatPeriodEnd(calendar)

    /** First day of the consumption period. */
    @JvmStatic
    fun formatStartDate(calendar: Calendar): String = formatPeriodStart(calendar)

    /** Last day of the consumption period. */
    @JvmStatic
    fun formatEndDate(calendar: Calendar): String = formatPeriodEnd(calendar)

    /** First day of the consumption period. */
    @JvmStatic
    fun getStartDate(calendar: Calendar): String = formatPeriodStart(calendar)

    /** First day of the index period. */
    @JvmStatic
    fun getBeginDate(calendar: Calendar): String = formatPeriodStart(calendar)

    /** Last day of the period. */
    @JvmStatic
    fun getEndDate(calendar: Calendar): String = formatPeriodEnd(calendar)

    /** The month number of [month] ("01" to "12"), or null. */
    private fun monthIndex(month: String?): Int? =
        month?.trim()?.toIntOrNull()?.takeIf { it in 1..12 }

    /** The French name of month [month] ("01" to "12"), e.g. "avril"; "" for another value. */
    @JvmStatic
    fun getMonthName(month: String?, context: Context?): String =
        monthIndex(month)?.let { symbols.months[it - 1] } ?: ""

    /** The French name of month [month] ("01" to "12"); "" for another value. */
    @JvmStatic
    fun getMonthName(context: Context?, month: String?): String = getMonthName(month, context)

    /** The French name of month [month] ("01" to "12"), capitalised, e.g. "Avril"; "" otherwise. */
    @JvmStatic
    fun getMonthLabel(month: String?, context: Context?): String =
        getMonthName(month, context).replaceFirstChar { it.titlecase(Locale.FRANCE) }

    /** The capitalised French name of month [month] ("01" to "12"); "" otherwise. */
    @JvmStatic
    fun getMonthLabel(context: Context?, month: String?): String = getMonthLabel(month, context)

    /**
     * The number ("1" to "12") of the month a graph label names, full or short, in any case
     * (e.g. "avril", "Avr.", "AVR"); "" when the label names no month.
     */
    @JvmStatic
    fun getMonthNumber(context: Context?, label: String?): String {
        val key = label?.trim()?.trimEnd('.')?.lowercase(Locale.FRANCE)
        if (key.isNullOrEmpty()) return ""
        for (i in 0 until 12) {
            val full = symbols.months[i].lowercase(Locale.FRANCE)
            val short = symbols.shortMonths[i].lowercase(Locale.FRANCE).trimEnd('.')
            if (key == full || key == short || (key.length >= 3 && full.startsWith(key))) {
                return (i + 1).toString()
            }
        }
        return ""
    }

    /** The number ("1" to "12") of the month a graph label names; "" when it names none. */
    @JvmStatic
    fun getMonthPosition(context: Context?, label: String?): String = getMonthNumber(context, label)
}
