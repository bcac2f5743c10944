/*
 * Builds a SubscribeAssistanceDepannageExitUrlUseCase on each call, resolving the CMS hybrid-query
 * use case from the scope given as p1 and assigning it to the new instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribeAssistanceDepannageExitUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscribeAssistanceDepannageExitUrlFactory :
    (Scope, ParametersHolder) -> SubscribeAssistanceDepannageExitUrlUseCase {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SubscribeAssistanceDepannageExitUrlUseCase {
        val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase = p1.get()
        // The assignment happens inside apply, so the returned object already holds the
        // dependency. A missing binding throws earlier, at p1.get().
        return SubscribeAssistanceDepannageExitUrlUseCase().apply {
            this.hybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
        }
    }


}
