package com.zalvonex.edfetmoi.common.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date formats the screens share. A new holder gives new SimpleDateFormat instances, since
 * SimpleDateFormat is not thread-safe: callers create one holder where they need a format.
 * Display formats are French (day first); API and server formats are ISO dates.
 */
class DateFormatHolder {

    /** Display date, e.g. 15/04/2024. */
    @JvmField
    val dateFormat = SimpleDateFormat(DISPLAY_DATE, Locale.FRANCE)

    /** Display date, e.g. 15/04/2024. */
    @JvmField
    val simpleDateFormat = SimpleDateFormat(DISPLAY_DATE, Locale.FRANCE)

    /** Display date, e.g. 15/04/2024. */
    val displayDateFormat = SimpleDateFormat(DISPLAY_DATE, Locale.FRANCE)

    /** Display date, e.g. 15/04/2024. */
    val displayFormat = SimpleDateFormat(DISPLAY_DATE, Locale.FRANCE)

    /** Display date (the end of the ISO date "MM-dd" is read by the callers), e.g. 2024-04-15. */
    val formatter = SimpleDateFormat(API_DATE, Locale.FRANCE)

    /** Dates the services send, e.g. 2024-04-15. */
    val parser = SimpleDateFormat(API_DATE, Locale.FRANCE)

    /** Dates the services send, e.g. 2024-04-15. */
    val parsingDateFormat = SimpleDateFormat(API_DATE, Locale.FRANCE)

    /** Dates of the API, e.g. 2024-04-15. */
    val apiDateFormat = SimpleDateFormat(API_DATE, Locale.FRANCE)

    /** Dates of the API, e.g. 2024-04-15. */
    val apiFormat = SimpleDateFormat(API_DATE, Locale.FRANCE)

    /** Dates of the customer server, e.g. 2024-04-15. */
    val serverDateFormat = SimpleDateFormat(API_DATE, Locale.FRANCE)

    /** Subscription dates of the services, e.g. 2024-04-15. */
    val subscriptionDateFormat = SimpleDateFormat(API_DATE, Locale.FRANCE)

    /** A day, e.g. 15/04/2024. */
    val dayFormat = SimpleDateFormat(DISPLAY_DATE, Locale.FRANCE)

    /** A day of the load curve timeline, e.g. 15/04/2024. */
    val format = SimpleDateFormat(DISPLAY_DATE, Locale.FRANCE)

    /** Java callers read the display date through its getter too. */
    fun getDateFormat(): SimpleDateFormat = dateFormat

    /** A new display date format, e.g. 15/04/2024. */
    fun dateFormat(): SimpleDateFormat = SimpleDateFormat(DISPLAY_DATE, Locale.FRANCE)

    /** A short display date, e.g. 15/04. */
    fun shortDateFormat(): SimpleDateFormat = SimpleDateFormat(SHORT_DATE, Locale.FRANCE)

    companion object {
        private const val DISPLAY_DATE = "dd/MM/yyyy"
        private const val SHORT_DATE = "dd/MM"
        private const val API_DATE = "yyyy-MM-dd"
    }
}
