package com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme

import android.content.Context
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeEnabledUseCase

/**
 * Forgets the customer's remember-me choice (both the choice and its state), so that it is asked
 * again after the next sign-in.
 */
class DeleteRememberMeChoiceUseCase(
    private val sharedPreferenceDataStore: Context = ToothpickUtils.getContext()
) {

    fun execute() {
        sharedPreferenceDataStore
            .getSharedPreferences(IsRememberMeEnabledUseCase.AUTH_PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .remove(IsRememberMeEnabledUseCase.REMEMBER_ME_CHOICE)
            .remove(SaveRememberMeChoiceUseCase.REMEMBER_ME_STATE)
            .apply()
    }

    operator fun invoke() = execute()
}
