package com.zalvonex.edfetmoi.domain.usecase.dashboard.onboardingprofile

import android.content.SharedPreferences
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Where the dashboard remembers that the profile onboarding has been shown (once per
 * installation).
 */
internal object OnBoardingProfilePreferences {

    private const val PREFERENCES = "onboarding_profile_preferences"
    private const val KEY_SHOWN = "onboarding_profile_shown"

    private val preferences: SharedPreferences
        get() = ToothpickUtils.getSharedPreferences(PREFERENCES)

    var isShown: Boolean
        get() = preferences.getBoolean(KEY_SHOWN, false)
        set(value) = preferences.edit().putBoolean(KEY_SHOWN, value).apply()
}
