package com.zalvonex.edfetmoi.common.utils

/**
 * Checks and formatting of plain texts, for the Java screens and requests.
 */
object StringUtils {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** The texts joined with the separator; null texts are left out. */
    @JvmStatic
    fun join(texts: Iterable<CharSequence?>, separator: String): String = texts.filterNotNull().joinToString(separator)

    /** String.format with the app's locale. */
    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(GlobalConstants.LOCALE, format, *args)

    /** A street number as typed, trimmed and in upper case ("12 bis" becomes "12 BIS"). */
    @JvmStatic
    fun normalizeStreetNumber(streetNumber: String?): String = streetNumber?.trim()?.uppercase(GlobalConstants.LOCALE) ?: ""
}
