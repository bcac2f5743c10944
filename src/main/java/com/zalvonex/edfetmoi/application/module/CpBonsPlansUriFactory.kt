/*
 * Supplies a new GetCpBonsPlansUriUseCase on each call, with its CMS hybrid-query use case looked
 * up in the Koin scope and injected by property assignment.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.savings.GetCpBonsPlansUriUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kotlin treats this two-argument function type as interchangeable with Koin's Scope-receiver
 * definition lambda.
 */
internal object CpBonsPlansUriFactory : (Scope, ParametersHolder) -> GetCpBonsPlansUriUseCase {
    override fun invoke(scope: Scope, p1: ParametersHolder): GetCpBonsPlansUriUseCase {
        val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase = scope.get()
        return GetCpBonsPlansUriUseCase().apply {
            this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
        }
    }

}
