/*
 * Koin definition that builds IsMonthlyPaymentWithoutSurpriseActiveUseCase on top of the
 * EnablerConfigurationRepository, which it resolves from the given scope. It throws if the
 * repository has no definition.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.common.IsMonthlyPaymentWithoutSurpriseActiveUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsMonthlyPaymentWithoutSurpriseActiveUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, paramDescription: ParametersHolder): Any {
        return IsMonthlyPaymentWithoutSurpriseActiveUseCase(
            scope.get<EnablerConfigurationRepository>()
        )
    }
}
