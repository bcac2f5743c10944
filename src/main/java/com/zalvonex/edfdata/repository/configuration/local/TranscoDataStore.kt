package com.zalvonex.edfdata.repository.configuration.local

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The tables of the CMS transcoding document, kept in a private preferences file: each table's
 * JSON text under its key (Transco_*).
 */
object TranscoDataStore : KoinComponent {

    private const val TRANSCO_REPO = "TRANSCO_REPOSITORY"

    private val context: Context by inject()

    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(TRANSCO_REPO, Context.MODE_PRIVATE)
    }

    /**
     * Replaces every kept table with the given ones.
     */
    fun saveTransco(tables: Map<String, String>) {
        val editor = sharedPref.edit().clear()
        tables.forEach { (key, value) -> editor.putString(key, value) }
        editor.apply()
    }

    /**
     * The kept table of a key, or the default when there is none.
     */
    fun getTranscoEntity(key: String, default: String): String =
        sharedPref.getString(key, null) ?: default
}
