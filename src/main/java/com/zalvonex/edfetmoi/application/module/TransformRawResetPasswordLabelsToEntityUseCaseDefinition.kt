/*
 * Supplies Koin with the mapper from raw reset-password labels to entities, which needs nothing
 * from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.profile.mapper.TransformRawResetPasswordLabelsToEntityUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawResetPasswordLabelsToEntityUseCaseDefinition : Function2<Scope, ParametersHolder, TransformRawResetPasswordLabelsToEntityUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransformRawResetPasswordLabelsToEntityUseCase {
        // It is factory-bound, so each GetResetPasswordLabelsRequest built by its definition gets
        // its own instance.
        return TransformRawResetPasswordLabelsToEntityUseCase()
    }

}
