/*
 * Produces a new GetCpRedirectAxaCreditorUrlUseCase on every call, wiring in the CMS hybrid-query
 * use case taken from the supplied Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetCpRedirectAxaCreditorUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CpRedirectAxaCreditorUrlFactory : (Scope, ParametersHolder) -> GetCpRedirectAxaCreditorUrlUseCase {
    override fun invoke(scope: Scope, p1: ParametersHolder): GetCpRedirectAxaCreditorUrlUseCase {
        val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase = scope.get()
        // The dependency is set as a property after construction, inside apply, so the caller
        // receives the instance with it already assigned.
        return GetCpRedirectAxaCreditorUrlUseCase().apply {
            this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
        }
    }
}
