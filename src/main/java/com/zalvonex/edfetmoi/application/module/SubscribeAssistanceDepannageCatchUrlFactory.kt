/*
 * Creates a SubscribeAssistanceDepannageCatchUrlUseCase and wires the CMS hybrid-query use case
 * from the Koin scope into it by property assignment.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribeAssistanceDepannageCatchUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscribeAssistanceDepannageCatchUrlFactory :
    (Scope, ParametersHolder) -> SubscribeAssistanceDepannageCatchUrlUseCase {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SubscribeAssistanceDepannageCatchUrlUseCase {
        val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase = p1.get()
        return SubscribeAssistanceDepannageCatchUrlUseCase().apply {
            // This property is named hybridQueryFromCmsUseCase, unlike the
            // getHybridQueryFromCmsUseCase property that the Cp factories assign.
            this.hybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
        }
    }


}
