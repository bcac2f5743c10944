package com.zalvonex.edfetmoi.domain.usecase.authentication.credential

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Records whether the current session comes from a sign-in with the password (true) rather than
 * from a remembered session (false).
 */
class SetExplicitAuthFlagUseCase {

    fun execute(isExplicit: Boolean) {
        ToothpickUtils.getSharedPreferences(AUTH_PREFERENCES).edit().putBoolean(EXPLICIT_AUTH_FLAG, isExplicit).apply()
    }

    companion object {
        const val AUTH_PREFERENCES = "auth_preferences"
        const val EXPLICIT_AUTH_FLAG = "EXPLICIT_AUTH_FLAG"
    }
}
