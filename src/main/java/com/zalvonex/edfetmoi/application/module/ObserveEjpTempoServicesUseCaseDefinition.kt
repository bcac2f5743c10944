/*
 * Builds the ObserveEjpTempoServicesUseCase for Koin on top of an EjpRepository taken from the
 * invoking scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.ejp.EjpRepository
import com.zalvonex.edfdata.repository.ejp.mapper.TransformSeasonSearchContentROtoEntityUseCase
import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchRepository
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.ObserveEjpTempoServicesUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ObserveEjpTempoServicesUseCaseDefinition : Function2<Scope, ParametersHolder, ObserveEjpTempoServicesUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObserveEjpTempoServicesUseCase {
        // The module registers this definition as a single, so it runs once, and that one use
        // case, holding that one repository, is handed to every GetEjpTempoViewStateUseCase.
        return ObserveEjpTempoServicesUseCase(
            scope.get<EjpRepository>())
    }

}
