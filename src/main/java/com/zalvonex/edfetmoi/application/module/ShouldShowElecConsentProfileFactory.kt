/*
 * Gives Koin a new ShouldShowElecConsentProfileUseCase on each call and needs nothing from the
 * scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.profile.ShouldShowElecConsentProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
private class ShouldShowElecConsentProfileFactory private constructor() : Function2<Scope, ParametersHolder, Any> {

    companion object {
        val instance: Function2<Scope, ParametersHolder, Any> = ShouldShowElecConsentProfileFactory()
    }

    /**
     * Both scope and parameters go unused. Each invoke builds a separate instance with no
     * arguments and returns it typed as Any.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return ShouldShowElecConsentProfileUseCase(
        )
    }
}
