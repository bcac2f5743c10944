/*
 * Builds an IsTradeAgreementTerminatedUseCase with no dependencies; the factory has no internal
 * modifier, so it is public and visible outside this module.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val isTradeAgreementTerminatedUseCaseFactory: Scope.(ParametersHolder) -> IsTradeAgreementTerminatedUseCase = {
    IsTradeAgreementTerminatedUseCase()
}
