package com.zalvonex.edfetmoi.common.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date formats of the app, in its locale: the shown ones (day/month/year) and the ones of
 * the backends' dates (year-month-day). Each holder makes its own formats (SimpleDateFormat is
 * not thread-safe). Java reads dateFormat and simpleDateFormat as fields.
 */
class DateFormatHolder {

    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.FRANCE)

    /** A shown date: "31/01/2024". */
    @JvmField
    val dateFormat: SimpleDateFormat = format(DISPLAY_DATE)

    /** Java callers also read the shown date through its getter. */
    fun getDateFormat(): SimpleDateFormat = dateFormat

    fun dateFormat(): SimpleDateFormat = dateFormat

    /** A shown date: "31/01/2024". */
    @JvmField
    val simpleDateFormat: SimpleDateFormat = format(DISPLAY_DATE)

    val displayDateFormat: SimpleDateFormat = format(DISPLAY_DATE)

    val displayFormat: SimpleDateFormat = format(DISPLAY_DATE)

    /** The day of a date, without its time: "31/01/2024". */
    val format: SimpleDateFormat = format(DISPLAY_DATE)

    val formatter: SimpleDateFormat = format(DISPLAY_DATE)

    /** A shown date, short: "31/01/24". */
    fun shortDateFormat(): SimpleDateFormat = format(SHORT_DATE)

    /** A day in the backends' data: "2024-01-31". */
    val dayFormat: SimpleDateFormat = format(BACKEND_DAY)

    val subscriptionDateFormat: SimpleDateFormat = format(BACKEND_DAY)

    val parsingDateFormat: SimpleDateFormat = format(BACKEND_DAY)

    val parser: SimpleDateFormat = format(BACKEND_DAY)

    val apiDateFormat: SimpleDateFormat = format(BACKEND_DAY)

    val apiFormat: SimpleDateFormat = format(BACKEND_DAY)

    val serverDateFormat: SimpleDateFormat = format(BACKEND_DAY)

    private companion object {
        const val DISPLAY_DATE = "dd/MM/yyyy"
        const val SHORT_DATE = "dd/MM/yy"
        const val BACKEND_DAY = "yyyy-MM-dd"
    }
}
