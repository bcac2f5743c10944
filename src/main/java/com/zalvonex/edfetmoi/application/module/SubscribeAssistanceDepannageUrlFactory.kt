/*
 * Returns a new SubscribeAssistanceDepannageUrlUseCase with its CMS hybrid-query use case, looked
 * up in the Koin scope, assigned to the hybridQueryFromCmsUseCase property.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribeAssistanceDepannageUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because this object implements the two-argument function type, it can stand where a Koin
 * definition lambda with a Scope receiver is expected.
 */
internal object SubscribeAssistanceDepannageUrlFactory :
    (Scope, ParametersHolder) -> SubscribeAssistanceDepannageUrlUseCase {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SubscribeAssistanceDepannageUrlUseCase {
        val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase = p1.get()
        return SubscribeAssistanceDepannageUrlUseCase().apply {
            this.hybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
        }
    }


}
