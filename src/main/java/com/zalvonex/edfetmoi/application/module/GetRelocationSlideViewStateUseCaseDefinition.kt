/*
 * Builds GetRelocationSlideViewStateUseCase for Koin with its no-argument constructor and then
 * assigns its two collaborators from the calling scope. The entity use case pulls in the whole
 * relocation chain: repository, request, transformer, image URL and HTML cleaning.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.relocation.GetCarouselScrollDelayUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.GetRelocationSlideEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.GetRelocationSlideViewStateUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetRelocationSlideViewStateUseCaseDefinition : Function2<Scope, ParametersHolder, GetRelocationSlideViewStateUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetRelocationSlideViewStateUseCase {
        return GetRelocationSlideViewStateUseCase().apply {
            // Field injection. This assignment triggers the deepest resolution in the relocation
            // chain, so a missing binding anywhere below it surfaces here.
            getRelocationSlideEntityUseCase = scope.get<GetRelocationSlideEntityUseCase>()
            // Assigned second. If the first lookup throws, this line never runs.
            getCarouselScrollDelayUseCase = scope.get<GetCarouselScrollDelayUseCase>()
        }
    }

    companion object {
        @JvmField val definition = GetRelocationSlideViewStateUseCaseDefinition()
    }
}
