/*
 * Koin definition that builds IsPilotageVisibleUseCase around the EnablerConfigurationRepository
 * resolved from the scope. A missing repository definition makes the call throw.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.equipmentscontrol.IsPilotageVisibleUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsPilotageVisibleUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, paramDescription: ParametersHolder): Any {
        return IsPilotageVisibleUseCase(scope.get<EnablerConfigurationRepository>())
    }
}
