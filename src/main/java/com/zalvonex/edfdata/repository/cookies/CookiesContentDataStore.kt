package com.zalvonex.edfdata.repository.cookies

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.zalvonex.edfdata.repository.cookies.model.ContentCookiesDefaultValueEnum

/**
 * The cookie-consent texts of the CMS, kept in a private preferences file under their keys; a
 * text never fetched reads as the app's own text (the string resource its key names).
 */
class CookiesContentDataStore(
    private val resources: Resources,
    context: Context
) {

    private val sharedPref: SharedPreferences =
        context.getSharedPreferences(COOKIES_CONTENT_REPO, Context.MODE_PRIVATE)

    /**
     * Replaces every kept text with the given ones.
     */
    fun saveContents(contents: Map<String, String>) {
        val editor = sharedPref.edit().clear()
        contents.forEach { (key, value) -> editor.putString(key, value) }
        editor.apply()
    }

    fun getContent(content: ContentCookiesDefaultValueEnum): String =
        sharedPref.getString(content.key, null) ?: resources.getString(content.valueResId)

    private companion object {
        const val COOKIES_CONTENT_REPO = "COOKIES_CONTENT_REPOSITORY"
    }
}
