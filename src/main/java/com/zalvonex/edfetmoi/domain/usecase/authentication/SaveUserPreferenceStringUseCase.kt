package com.zalvonex.edfetmoi.domain.usecase.authentication

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Keeps a value of the signed-in user's preferences (for example "id_ec") under its key.
 */
class SaveUserPreferenceStringUseCase {

    fun execute(key: String, value: String?) {
        ToothpickUtils.getSharedPreferences(USER_PREFERENCES).edit().putString(key, value).apply()
    }

    companion object {
        const val USER_PREFERENCES = "user_preferences"
    }
}
