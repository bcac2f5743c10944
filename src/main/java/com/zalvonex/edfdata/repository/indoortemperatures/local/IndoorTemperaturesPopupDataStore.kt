/*
 * Keeps one flag in SharedPreferences recording whether the indoor temperatures popup was shown.
 * Reads return false until the save method has run. sharedPref is lateinit and must be assigned
 * before either method is called.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.local

import android.content.SharedPreferences
import javax.inject.Singleton

@Singleton
internal class IndoorTemperaturesPopupDataStore {

    lateinit var sharedPref: SharedPreferences

    fun saveIndoorTemperaturesPopupShown() {
        // The first apply is Kotlin's scope function. The trailing apply is the Editor's, which
        // writes asynchronously.
        sharedPref.edit().apply {
            putBoolean(
                INDOOR_TEMPERATURES_POPUP_SHOWN_KEY,
                INDOOR_TEMPERATURES_POPUP_SHOWN_VALUE
            )
        }.apply()
    }

    fun isIndoorTemperaturesPopupShown() =
        sharedPref.getBoolean(
            INDOOR_TEMPERATURES_POPUP_SHOWN_KEY,
            DEFAULT_VALUE
        )

    companion object {
        const val INDOOR_TEMPERATURES_POPUP_PREFERENCES = "indoor_temperatures_popup"
        private const val INDOOR_TEMPERATURES_POPUP_SHOWN_KEY = "indoor_temperatures_popup_shown"
        private const val INDOOR_TEMPERATURES_POPUP_SHOWN_VALUE = true
        private const val DEFAULT_VALUE = false
    }
}
