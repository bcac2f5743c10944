package com.zalvonex.edfdata.repository.configuration.local

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The CMS enabler list, kept in a private preferences file: each enabler's value under its key.
 */
object EnablerDataStore : KoinComponent {

    private const val ENABLER_REPO = "ENABLER_CONFIGURATION_REPOSITORY"

    private val context: Context by inject()

    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(ENABLER_REPO, Context.MODE_PRIVATE)
    }

    /**
     * Replaces the whole list with the given values.
     */
    fun saveEnablers(enablers: Map<String, Boolean>) {
        val editor = sharedPref.edit().clear()
        enablers.forEach { (key, value) -> editor.putBoolean(key, value) }
        editor.apply()
    }

    /**
     * The value of an enabler, or null when the list has none.
     */
    fun getEnabler(key: String): Boolean? =
        if (sharedPref.contains(key)) sharedPref.getBoolean(key, false) else null
}
