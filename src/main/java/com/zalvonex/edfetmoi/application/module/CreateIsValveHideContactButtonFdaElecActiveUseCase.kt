/*
 * Builds an IsValveHideContactButtonFdaElecActiveUseCase for Koin, injecting its repository from
 * the calling scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.valve.IsValveHideContactButtonFdaElecActiveUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateIsValveHideContactButtonFdaElecActiveUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = IsValveHideContactButtonFdaElecActiveUseCase()
        .apply {
            // Koin resolves this by the property's declared type, and apply then returns the wired
            // instance.
            repository = scope.get()
        }
}
