/*
 * Builds GetAccessibilityLabelsFromRequest around a TransformRawAccessibilityLabelsToEntityUseCase
 * taken from the Koin scope, and ignores the parameters.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.accessibilitylabels.mapper.TransformRawAccessibilityLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.accessibilitylabels.remote.GetAccessibilityLabelsFromRequest

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAccessibilityLabelsFromRequestFactory :
    Function2<Scope, ParametersHolder, GetAccessibilityLabelsFromRequest> {
    /**
     * The transformer is resolved on each invoke, so whether it is shared depends on how Koin
     * registers it, not on this code.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAccessibilityLabelsFromRequest =
        GetAccessibilityLabelsFromRequest(scope.get<TransformRawAccessibilityLabelsToEntityUseCase>())
}
