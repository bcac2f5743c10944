/*
 * Assembles IsNoEjpPeriodUseCase for Koin from two collaborators resolved in the same scope: the
 * EJP/Tempo view-state use case and the EJP pricing-contract check.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.contract.IsEJPPricingContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsNoEjpPeriodUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.tempo.GetEjpTempoViewStateUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsNoEjpPeriodUseCaseFactory :
    Function2<Scope, ParametersHolder, IsNoEjpPeriodUseCase> {
    /**
     * Arguments are passed by position, so their order must match the constructor: the view-state
     * use case first, then the pricing-contract check.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsNoEjpPeriodUseCase =
        IsNoEjpPeriodUseCase(
            scope.get<GetEjpTempoViewStateUseCase>(),
            scope.get<IsEJPPricingContractUseCase>(),
        )
}
