package com.zalvonex.edfetmoi.common.utils.extension

import android.graphics.Color
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Texts for display: HTML texts (the CMS and string resources carry simple HTML) become styled
 * texts, and dates are read and written with the app's locale. The screens use several names for
 * the HTML conversion.
 */
object StringUtils {

    /** The styled text of an HTML text; an empty text for null. */
    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun toSpanned(html: String?): Spanned = fromHtml(html)

    @JvmStatic
    fun htmlToSpanned(html: String?): Spanned = fromHtml(html)

    @JvmStatic
    fun parseHtml(html: String?): Spanned = fromHtml(html)

    @JvmStatic
    fun toHtml(html: String?): Spanned = fromHtml(html)

    @JvmStatic
    fun toStyledText(html: String?): Spanned = fromHtml(html)

    @JvmStatic
    fun toFormattedText(html: String?): Spanned = fromHtml(html)

    @JvmStatic
    fun formatText(html: String?): Spanned = fromHtml(html)

    @JvmStatic
    fun format(html: String?): Spanned = fromHtml(html)

    @JvmStatic
    fun formatLabel(html: String?): Spanned = fromHtml(html)

    @JvmStatic
    fun toDisplayString(html: String?): Spanned = fromHtml(html)

    /** The text with its first letter in upper case (app locale). */
    @JvmStatic
    fun capitalize(text: String?): String =
        text?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(GlobalConstants.LOCALE) else it.toString() } ?: ""

    @JvmStatic
    fun capitalizeFirstLetter(text: String?): String = capitalize(text)

    /** The text followed by the given string resource. */
    @JvmStatic
    fun appendSuffix(text: String, @StringRes suffixResId: Int): String = text + ToothpickUtils.getString(suffixResId)

    /** The colour of a "#RRGGBB" text; null when the text is no colour. */
    @JvmStatic
    fun toColorIntOrNull(color: String?): Int? =
        try {
            color?.let { Color.parseColor(it) }
        } catch (e: IllegalArgumentException) {
            null
        }

    private fun dateFormat(pattern: String): SimpleDateFormat =
        SimpleDateFormat(pattern, GlobalConstants.LOCALE).apply {
            timeZone = TimeZone.getTimeZone(GlobalConstants.TIME_ZONE_ID)
        }

    /** The date that the text gives in the pattern; null when it does not. */
    @JvmStatic
    fun parseDate(text: String?, pattern: String): Date? =
        try {
            text?.let { dateFormat(pattern).parse(it) }
        } catch (e: ParseException) {
            null
        }

    /** The date that the text gives in the pattern (now when it does not). */
    @JvmStatic
    fun toDate(text: String?, pattern: String): Date = parseDate(text, pattern) ?: Date()

    /** The date written in the pattern; empty for null. */
    @JvmStatic
    fun formatDate(date: Date?, pattern: String): String = date?.let { dateFormat(pattern).format(it) } ?: ""

    /** An API day ("yyyy-MM-dd", as CalendarUtils writes it) written in the pattern; empty when unreadable. */
    @JvmStatic
    fun formatDate(date: String?, pattern: String): String = formatDate(parseDate(date, "yyyy-MM-dd"), pattern)

    /** A month as its caller groups by it ("MMMM yyyy", "janvier 2024"), capitalized ("Janvier 2024"). */
    @JvmStatic
    fun formatMonth(month: String?): String = capitalize(formatDate(parseDate(month, "MMMM yyyy"), "MMMM yyyy"))
}
