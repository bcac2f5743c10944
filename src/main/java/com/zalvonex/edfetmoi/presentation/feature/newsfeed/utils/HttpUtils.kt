package com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.core.text.HtmlCompat

/**
 * Turns the HTML texts of the labels and the services (bold parts, line breaks, links) into
 * styled text for the views. A null text gives an empty one.
 */
object HttpUtils {

    /** The styled text of [html]. */
    @JvmStatic
    fun fromHtml(html: String?): Spanned =
        HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** The styled text of [html], line breaks of the source kept as breaks. */
    @JvmStatic
    fun formatHtml(html: String?): Spanned =
        fromHtml(html.orEmpty().replace("\n", "<br/>"))

    /** The styled text of [html]. */
    @JvmStatic
    fun parseHtml(html: String?): Spanned = fromHtml(html)

    /**
     * The styled text of [html] in which the links of the HTML and the web addresses written as
     * plain text can be clicked (the view needs a LinkMovementMethod).
     */
    @JvmStatic
    fun htmlToClickeable(html: String?): Spannable {
        val spanned = fromHtml(html)
        val text = SpannableString(spanned)
        if (spanned.getSpans(0, spanned.length, URLSpan::class.java).isEmpty()) {
            Linkify.addLinks(text, Linkify.WEB_URLS)
        }
        return text
    }
}
