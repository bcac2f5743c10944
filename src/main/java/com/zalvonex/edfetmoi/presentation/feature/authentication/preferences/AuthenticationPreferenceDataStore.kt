package com.zalvonex.edfetmoi.presentation.feature.authentication.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * What the post-sign-in preference screens keep between runs: how many times the remember-me
 * screen was shown and whether the fingerprint screen still has to be shown.
 */
class AuthenticationPreferenceDataStore(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** How many times the remember-me screen was shown. */
    val rememberMeProcessDisplayedCount: Int
        get() = sharedPreferences.getInt(KEY_REMEMBER_ME_PROCESS_DISPLAYED, 0)

    fun incrementRememberMeProcessDisplayed() {
        sharedPreferences.edit()
            .putInt(KEY_REMEMBER_ME_PROCESS_DISPLAYED, rememberMeProcessDisplayedCount + 1)
            .apply()
    }

    /** True until the fingerprint screen was shown once. */
    fun needToShowFingerprint(): Boolean = sharedPreferences.getBoolean(KEY_NEED_TO_SHOW_FINGERPRINT, true)

    fun setFingerprintChoiceDisplayed() {
        sharedPreferences.edit().putBoolean(KEY_NEED_TO_SHOW_FINGERPRINT, false).apply()
    }

    /** Forgets everything (sign-out). */
    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val PREFERENCES = "authentication_preferences"
        const val KEY_REMEMBER_ME_PROCESS_DISPLAYED = "remember_me_process_displayed"
        const val KEY_NEED_TO_SHOW_FINGERPRINT = "need_to_show_finger_print"
    }
}
