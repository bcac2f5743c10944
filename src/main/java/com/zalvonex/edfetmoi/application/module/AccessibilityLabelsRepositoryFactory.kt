/*
 * Builds an AccessibilityLabelsRepository for Koin by taking its GetAccessibilityLabelsFromRequest
 * from the calling scope, and ignores the parameters holder.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.accessibilitylabels.AccessibilityLabelsRepository
import com.zalvonex.edfdata.repository.accessibilitylabels.remote.GetAccessibilityLabelsFromRequest

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccessibilityLabelsRepositoryFactory :
    Function2<Scope, ParametersHolder, AccessibilityLabelsRepository> {
    /**
     * Koin's scope.get throws when no GetAccessibilityLabelsFromRequest can be resolved, so this
     * factory fails rather than returning a partial repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccessibilityLabelsRepository =
        AccessibilityLabelsRepository(scope.get<GetAccessibilityLabelsFromRequest>())
}
