/*
 * Builds GetResetPasswordUrlUseCase from a UrlRepository resolved in the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfetmoi.domain.usecase.profile.GetResetPasswordUrlUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetResetPasswordUrlUseCaseFactory :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Kotlin lets an override narrow its return type, so this can return
     * GetResetPasswordUrlUseCase where Function2 declares Any.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): GetResetPasswordUrlUseCase {
        return GetResetPasswordUrlUseCase(scope.get<UrlRepository>())
    }
}
