/*
 * Builds an IsValveHideContactButtonFdaGasActiveUseCase for Koin, setting its repository from the
 * calling scope after construction.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.valve.IsValveHideContactButtonFdaGasActiveUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateIsValveHideContactButtonFdaGasActiveUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = IsValveHideContactButtonFdaGasActiveUseCase()
        .apply {
            // Looked up by the property's type, and apply hands back the same instance.
            repository = scope.get()
        }
}
