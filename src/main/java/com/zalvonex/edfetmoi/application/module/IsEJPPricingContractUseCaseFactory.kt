/*
 * Returns a new IsEJPPricingContractUseCase on each call; it takes no constructor arguments and
 * ignores the Koin parameters.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.contract.IsEJPPricingContractUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val isEJPPricingContractUseCaseFactory: Scope.(ParametersHolder) -> IsEJPPricingContractUseCase = {
    IsEJPPricingContractUseCase()
}
