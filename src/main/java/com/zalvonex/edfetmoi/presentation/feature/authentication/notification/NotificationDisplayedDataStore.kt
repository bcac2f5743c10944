package com.zalvonex.edfetmoi.presentation.feature.authentication.notification

import android.content.Context
import android.content.SharedPreferences

/**
 * How many times the screen that suggests activating notifications was shown (the screen itself
 * counts its displays under [KEY_NOTIFICATION_DISPLAYED]).
 */
class NotificationDisplayedDataStore(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    val displayedCount: Int
        get() = sharedPreferences.getInt(KEY_NOTIFICATION_DISPLAYED, 0)

    fun incrementDisplayed() {
        sharedPreferences.edit().putInt(KEY_NOTIFICATION_DISPLAYED, displayedCount + 1).apply()
    }

    companion object {
        private const val PREFERENCES = "notification_displayed_preferences"
        const val KEY_NOTIFICATION_DISPLAYED = "notification_displayed_key"
    }
}
