package com.zalvonex.edfetmoi.presentation.feature.appupdate

import android.net.Uri
import java.util.Locale

/** How the update screen opens the web pages it links to. */
object AppUtils {

    private const val LANGUAGE_PARAMETER = "lang"

    /**
     * Documents (PDF) open in the system browser, which can show them; other pages open in the
     * app's web view.
     */
    fun isSystemBrowserDisplayed(url: String): Boolean =
        Uri.parse(url).path?.endsWith(".pdf", ignoreCase = true) == true

    /** The address with the device's language added as the "lang" query parameter. */
    fun getUrlWithLocale(url: String): String =
        Uri.parse(url).buildUpon()
            .appendQueryParameter(LANGUAGE_PARAMETER, Locale.getDefault().language)
            .build()
            .toString()
}
