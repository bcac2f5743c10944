package com.zalvonex.edfetmoi.domain.usecase.authentication

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.GetRememberMeChoiceUseCase

/**
 * The click tag (array resource) of a successful sign-in: with fingerprint, staying signed in,
 * or with the password.
 */
class GetAuthenticationSuccessTagUseCase(
    private val getRememberMeChoiceUseCase: GetRememberMeChoiceUseCase = GetRememberMeChoiceUseCase()
) {

    fun execute(): Int = when (getRememberMeChoiceUseCase.execute()) {
        RememberMeState.SECURED -> R.array.Accueil_Authentification_success_fingerprint
        RememberMeState.AUTO -> R.array.Accueil_Authentification_success_ssdm
        else -> R.array.Authentification_success_mdp
    }

    operator fun invoke(): Int = execute()
}
