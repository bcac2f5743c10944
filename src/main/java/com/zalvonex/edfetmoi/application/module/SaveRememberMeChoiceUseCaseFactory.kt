package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.SaveRememberMeChoiceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

// Still provided by the Toothpick root scope during the migration to Koin
internal object SaveRememberMeChoiceUseCaseFactory :
    (Scope, ParametersHolder) -> SaveRememberMeChoiceUseCase {

    /**
     * The Koin scope and parameters are ignored. Toothpick's root scope must already be able to
     * provide this class whenever Koin resolves it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveRememberMeChoiceUseCase =
        KTP.openRootScope().getInstance(SaveRememberMeChoiceUseCase::class.java)
}
