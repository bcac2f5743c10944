/*
 * Koin definition for TransformRawRemovedConsumptionsToEntityUseCase, built with its no-argument
 * constructor, so it resolves without any other dependency being registered first.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.removedconsumptions.mapper.TransformRawRemovedConsumptionsToEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TransformRawRemovedConsumptionsToEntityUseCaseDefinition: Scope.(
    parametersHolder: ParametersHolder,
) -> TransformRawRemovedConsumptionsToEntityUseCase = {
    TransformRawRemovedConsumptionsToEntityUseCase()
}
