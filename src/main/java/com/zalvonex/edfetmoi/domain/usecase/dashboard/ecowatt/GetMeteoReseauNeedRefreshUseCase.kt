package com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt

import android.content.Context
import org.joda.time.LocalDate

/**
 * Whether the network weather and its signals are to be fetched again rather than read from the
 * cache: once a day (the signals are per day). The day of the last refresh is kept in the app's
 * preferences; asking marks today as refreshed.
 */
class GetMeteoReseauNeedRefreshUseCase(private val context: Context) {

    fun execute(): Boolean {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val today = LocalDate.now().toString()
        val needRefresh = preferences.getString(LAST_REFRESH_DAY, null) != today
        if (needRefresh) {
            preferences.edit().putString(LAST_REFRESH_DAY, today).apply()
        }
        return needRefresh
    }

    companion object {
        private const val PREFERENCES = "meteo_reseau_preferences"
        private const val LAST_REFRESH_DAY = "LAST_REFRESH_DAY"
    }
}
