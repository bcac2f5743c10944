package com.zalvonex.edfetmoi.domain.usecase.authentication.preferences

import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.GetRememberMeChoiceUseCase

/** Whether the customer already chose to stay signed in or not (with or without fingerprint). */
class HasRememberMeOrFingerprintChoiceUseCase(val getRememberMeChoiceUseCase: GetRememberMeChoiceUseCase) {

    fun execute(): Boolean = getRememberMeChoiceUseCase.getRememberMeChoice() != null
}
