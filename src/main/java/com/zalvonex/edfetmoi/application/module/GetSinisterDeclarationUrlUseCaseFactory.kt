/*
 * Builds GetSinisterDeclarationUrlUseCase by creating it empty, then setting three redirect URL
 * use cases taken from the scope. The declared result is Any.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.contacts.GetCpRedirectAxaCreditorUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetCpRedirectAxaUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetCpRedirectBnpUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetSinisterDeclarationUrlUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSinisterDeclarationUrlUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The three lookups run in order inside apply. If a definition is missing for any of them,
        // construction stops with an exception and nothing is returned.
        return GetSinisterDeclarationUrlUseCase().apply {
            getCpRedirectAxaCreditorUrlUseCase = scope.get<GetCpRedirectAxaCreditorUrlUseCase>()
            getCpRedirectAxaUrlUseCase = scope.get<GetCpRedirectAxaUrlUseCase>()
            getCpRedirectBnpUrlUseCase = scope.get<GetCpRedirectBnpUrlUseCase>()
        }
    }
}
