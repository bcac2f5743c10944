/*
 * Constructs GetRelocationSlideFromRequest for Koin around the
 * TransformRawToRelocationEntityUseCase resolved from the calling scope. That sits in the middle
 * of the relocation chain, between the raw-to-entity transformer and RelocationSlideRepository.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.relocation.mapper.TransformRawToRelocationEntityUseCase
import com.zalvonex.edfdata.repository.relocation.remote.GetRelocationSlideFromRequest

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetRelocationSlideFromRequestDefinition : Function2<Scope, ParametersHolder, GetRelocationSlideFromRequest> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetRelocationSlideFromRequest {
        // Resolving the transformer also resolves its image-URL and HTML-cleaning use cases.
        return GetRelocationSlideFromRequest(scope.get<TransformRawToRelocationEntityUseCase>())
    }

    companion object {
        @JvmField val definition = GetRelocationSlideFromRequestDefinition()
    }
}
