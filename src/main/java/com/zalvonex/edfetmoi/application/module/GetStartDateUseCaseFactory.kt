/*
 * Hands Koin a GetStartDateUseCase built with its no-argument constructor, ignoring the scope and
 * parameters passed to invoke.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for the get start date use case.
 */
internal class GetStartDateUseCaseFactory : Function2<Scope, ParametersHolder, GetStartDateUseCase> {
    /**
     * Keeps one shared factory object for module code to reference.
     */
    companion object {
        val instance =
            GetStartDateUseCaseFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetStartDateUseCase {
        return GetStartDateUseCase()
    }
}
