/*
 * Koin definition that builds GetSoweeLabelsRequest and hands it the
 * TransformRawSoweeLabelsToEntityUseCase mapper, which it resolves from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.contactservice.mapper.TransformRawSoweeLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.contactservice.remote.GetSoweeLabelsRequest

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetSoweeLabelsRequestFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, paramDescription: ParametersHolder): Any {
        return GetSoweeLabelsRequest(
            scope.get<TransformRawSoweeLabelsToEntityUseCase>()
        )
    }
}
