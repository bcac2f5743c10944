/*
 * Creates IsTempoAndNoDayRedAndWhiteLeftUseCase for Koin with a GetSeasonSearchUseCase taken from
 * the current scope as its only dependency.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsTempoAndNoDayRedAndWhiteLeftUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsTempoAndNoDayRedAndWhiteLeftUseCaseFactory :
    Function2<Scope, ParametersHolder, IsTempoAndNoDayRedAndWhiteLeftUseCase> {
    /**
     * If GetSeasonSearchUseCase cannot be resolved in this scope, scope.get throws and the use
     * case is never created.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): IsTempoAndNoDayRedAndWhiteLeftUseCase = IsTempoAndNoDayRedAndWhiteLeftUseCase(
        scope.get<GetSeasonSearchUseCase>(),
    )
}
