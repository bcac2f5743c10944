/*
 * Builds GetRelocationSlideEntityUseCase for Koin and injects its RelocationSlideRepository as a
 * property after construction. That repository is itself built from GetRelocationSlideFromRequest
 * by its own definition.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.relocation.RelocationSlideRepository
import com.zalvonex.edfetmoi.domain.usecase.relocation.GetRelocationSlideEntityUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetRelocationSlideEntityUseCaseDefinition : Function2<Scope, ParametersHolder, GetRelocationSlideEntityUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetRelocationSlideEntityUseCase {
        return GetRelocationSlideEntityUseCase().apply {
            // The property is set only inside this apply block. A failed lookup throws here, and
            // no partly built use case is returned.
            relocationSlideRepository = scope.get<RelocationSlideRepository>()
        }
    }

    companion object {
        @JvmField val definition = GetRelocationSlideEntityUseCaseDefinition()
    }
}
