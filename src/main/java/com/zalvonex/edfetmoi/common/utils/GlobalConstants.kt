package com.zalvonex.edfetmoi.common.utils

import java.util.Locale

/**
 * App-wide constants: the app speaks French and reads every date in the French time zone.
 * Several names stand for the same value; the callers use each of them.
 */
object GlobalConstants {

    /** The app's locale (French, France). */
    @JvmField
    val LOCALE: Locale = Locale.FRANCE

    @JvmField
    val DEFAULT_LOCALE: Locale = LOCALE

    @JvmField
    val locale: Locale = LOCALE

    @JvmField
    val LOCALE_FR: Locale = LOCALE

    @JvmField
    val GLOBAL_LOCALE: Locale = LOCALE

    @JvmField
    val APP_LOCALE: Locale = LOCALE

    @JvmField
    val FRENCH_LOCALE: Locale = LOCALE

    /** Locale given to String.format for the "call number" titles. */
    @JvmField
    val CALL_NUMBER_FORMAT: Locale = LOCALE

    @JvmField
    val CALL_TITLE_FORMAT: Locale = LOCALE

    /** Locale of the month labels of the graphs. */
    @JvmField
    val DATE_FORMAT: Locale = LOCALE

    /** The French time zone id. */
    const val TIME_ZONE_ID: String = "Europe/Paris"

    const val TIME_ZONE: String = TIME_ZONE_ID

    const val TIMEZONE: String = TIME_ZONE_ID

    const val TIME_ZONE_FR_NAME: String = TIME_ZONE_ID

    @JvmField
    val timeZone: String = TIME_ZONE_ID

    /** Value of the Accept-Language header sent to the backends. */
    const val ACCEPT_LANGUAGE: String = "fr-FR"

    const val APP_LANGUAGE: String = ACCEPT_LANGUAGE

    /** Extra argument of the bill type label format ("%s du"): not shown. */
    const val BILL_TYPE_LABEL_SUFFIX: String = ""
}
