package com.zalvonex.edfetmoi.domain.usecase.authentication

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Forgets every value of the signed-in user's preferences.
 */
class DeleteUserPreferencesUseCase {

    fun execute() {
        ToothpickUtils.getSharedPreferences(SaveUserPreferenceStringUseCase.USER_PREFERENCES).edit().clear().apply()
    }

    operator fun invoke() = execute()
}
