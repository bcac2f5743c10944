/*
 * Gives Koin a TransformRawAccessibilityLabelsToEntityUseCase made by its no-argument constructor;
 * it needs nothing from the scope and is itself requested by the GetAccessibilityLabelsFromRequest
 * factory.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.accessibilitylabels.mapper.TransformRawAccessibilityLabelsToEntityUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransformRawAccessibilityLabelsToEntityUseCaseFactory :
    Function2<Scope, ParametersHolder, TransformRawAccessibilityLabelsToEntityUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TransformRawAccessibilityLabelsToEntityUseCase =
        TransformRawAccessibilityLabelsToEntityUseCase()
}
