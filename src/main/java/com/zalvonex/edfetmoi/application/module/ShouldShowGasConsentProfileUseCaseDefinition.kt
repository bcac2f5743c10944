/*
 * Koin definition returning a new ShouldShowGasConsentProfileUseCase from its no-argument
 * constructor on every invocation. The scope and parameters holder go unused, so nothing is
 * resolved.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.profile.ShouldShowGasConsentProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShouldShowGasConsentProfileUseCaseDefinition : (Scope, ParametersHolder) -> ShouldShowGasConsentProfileUseCase {

    override fun invoke(scope: Scope, holder: ParametersHolder): ShouldShowGasConsentProfileUseCase = ShouldShowGasConsentProfileUseCase()

}
