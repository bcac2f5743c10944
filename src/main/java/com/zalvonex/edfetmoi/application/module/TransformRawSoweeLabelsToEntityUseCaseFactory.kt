/*
 * Provides a new TransformRawSoweeLabelsToEntityUseCase with no dependencies; the class is
 * imported from the data layer's contactservice mapper package.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.contactservice.mapper.TransformRawSoweeLabelsToEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val transformRawSoweeLabelsToEntityUseCaseFactory: Scope.(ParametersHolder) -> TransformRawSoweeLabelsToEntityUseCase = {
    TransformRawSoweeLabelsToEntityUseCase()
}
