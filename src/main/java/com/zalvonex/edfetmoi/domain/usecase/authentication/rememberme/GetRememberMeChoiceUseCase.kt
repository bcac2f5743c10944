package com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme

import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeEnabledUseCase

/**
 * The customer's remember-me choice, as kept in the authentication preferences.
 */
class GetRememberMeChoiceUseCase : AbstractRememberMeChoiceUseCase() {

    /**
     * Null when no choice was made yet; a refusal is kept as false.
     */
    fun getRememberMeChoice(): Boolean? {
        val preferences = getSharedPreferences()
        return if (preferences.contains(IsRememberMeEnabledUseCase.REMEMBER_ME_CHOICE)) {
            preferences.getBoolean(IsRememberMeEnabledUseCase.REMEMBER_ME_CHOICE, false)
        } else {
            null
        }
    }

    /**
     * The kept state; a choice kept without its state reads as AUTO (stay signed in) or OFF.
     */
    fun execute(): RememberMeState {
        val choice = getRememberMeChoice() ?: return RememberMeState.NO_CHOICE
        val preferences = getSharedPreferences()
        if (preferences.contains(SaveRememberMeChoiceUseCase.REMEMBER_ME_STATE)) {
            RememberMeState.fromCode(preferences.getInt(SaveRememberMeChoiceUseCase.REMEMBER_ME_STATE, 0))?.let { return it }
        }
        return if (choice) RememberMeState.AUTO else RememberMeState.OFF
    }

    operator fun invoke(): RememberMeState = execute()
}
