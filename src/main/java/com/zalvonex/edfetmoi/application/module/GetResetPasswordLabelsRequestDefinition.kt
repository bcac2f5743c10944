/*
 * Builds a GetResetPasswordLabelsRequest for Koin, wiring in the mapper from the invoking scope
 * that turns raw reset-password labels into entities.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.profile.mapper.TransformRawResetPasswordLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.profile.remote.GetResetPasswordLabelsRequest
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetResetPasswordLabelsRequestDefinition : Function2<Scope, ParametersHolder, GetResetPasswordLabelsRequest> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetResetPasswordLabelsRequest {
        // Resolution is lazy: the mapper is looked up only when this request is asked for, so the
        // order of definitions in the module does not matter.
        return GetResetPasswordLabelsRequest(
            scope.get<TransformRawResetPasswordLabelsToEntityUseCase>())
    }

}
