package com.zalvonex.edfdata.repository.configuration.local

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The CMS configuration and URL lists, kept in private preferences files: each value under its key.
 */
object ConfigDataStore : KoinComponent {

    private const val CONFIG_REPO = "CONFIGURATION_REPOSITORY"
    private const val URL_REPO = "URL_REPOSITORY"

    private val context: Context by inject()

    private val configPref: SharedPreferences by lazy {
        context.getSharedPreferences(CONFIG_REPO, Context.MODE_PRIVATE)
    }

    private val urlPref: SharedPreferences by lazy {
        context.getSharedPreferences(URL_REPO, Context.MODE_PRIVATE)
    }

    /**
     * Replaces the whole configuration list with the given values.
     */
    fun saveConfig(values: Map<String, Double>) {
        val editor = configPref.edit().clear()
        values.forEach { (key, value) -> editor.putString(key, value.toString()) }
        editor.apply()
    }

    fun getConfig(key: String): Double? = configPref.getString(key, null)?.toDoubleOrNull()

    /**
     * Replaces the whole URL list with the given addresses.
     */
    fun saveUrls(urls: Map<String, String>) {
        val editor = urlPref.edit().clear()
        urls.forEach { (key, value) -> editor.putString(key, value) }
        editor.apply()
    }

    fun getUrl(key: String): String? = urlPref.getString(key, null)
}
