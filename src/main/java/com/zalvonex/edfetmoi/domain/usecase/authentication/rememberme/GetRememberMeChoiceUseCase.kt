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

    fun execute(): RememberMeState = when (getRememberMeChoice()) {
        null -> RememberMeState.NO_CHOICE
        true -> RememberMeState.AUTO
        false -> RememberMeState.OFF
    }

    operator fun invoke(): RememberMeState = execute()
}
