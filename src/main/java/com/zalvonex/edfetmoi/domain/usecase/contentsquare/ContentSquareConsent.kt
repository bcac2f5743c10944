package com.zalvonex.edfetmoi.domain.usecase.contentsquare

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Whether session analytics may collect, as the user's cookie choice last set it (kept in the
 * app's preferences).
 */
object ContentSquareConsent {

    private const val PREFERENCES = "contentsquare_preferences"
    private const val ENABLED = "ENABLED"

    var isEnabled: Boolean
        get() = ToothpickUtils.getSharedPreferences(PREFERENCES).getBoolean(ENABLED, false)
        set(value) {
            ToothpickUtils.getSharedPreferences(PREFERENCES).edit().putBoolean(ENABLED, value).apply()
        }
}
