package com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme

import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeEnabledUseCase

/**
 * Keeps the customer's remember-me choice: whether to stay signed in (what the sign-in reads) and
 * the exact state (with or without fingerprint). NO_CHOICE forgets the choice.
 */
class SaveRememberMeChoiceUseCase : AbstractRememberMeChoiceUseCase() {

    fun saveRememberMeChoice(state: RememberMeState) {
        val editor = getSharedPreferences().edit()
        if (state == RememberMeState.NO_CHOICE) {
            editor.remove(IsRememberMeEnabledUseCase.REMEMBER_ME_CHOICE).remove(REMEMBER_ME_STATE)
        } else {
            editor.putBoolean(IsRememberMeEnabledUseCase.REMEMBER_ME_CHOICE, state != RememberMeState.OFF)
                .putInt(REMEMBER_ME_STATE, state.code)
        }
        editor.apply()
    }

    companion object {
        const val REMEMBER_ME_STATE = "REMEMBER_ME_STATE"
    }
}
