/*
 * Supplies Koin with the mapper from raw delete-customer-area labels to entities, built with no
 * dependencies.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.profile.mapper.TransformRawDeleteCustomerAreaLabelsToEntityUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawDeleteCustomerAreaLabelsToEntityUseCaseDefinition : Function2<Scope, ParametersHolder, TransformRawDeleteCustomerAreaLabelsToEntityUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransformRawDeleteCustomerAreaLabelsToEntityUseCase {
        // It is registered as a factory, so GetDeleteCustomerAreaLabelsRequestDefinition gets a
        // new mapper each time it builds a request.
        return TransformRawDeleteCustomerAreaLabelsToEntityUseCase()
    }

}
