/*
 * Creates a GetCpRedirectAxaUrlUseCase and gives it the CMS hybrid-query use case resolved from
 * the Koin scope, setting it as a property before returning.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetCpRedirectAxaUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CpRedirectAxaUrlFactory : (Scope, ParametersHolder) -> GetCpRedirectAxaUrlUseCase {
    override fun invoke(scope: Scope, p1: ParametersHolder): GetCpRedirectAxaUrlUseCase {
        // If the scope has no binding for this type, Koin's get throws and no use case is
        // returned.
        val getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase = scope.get()
        return GetCpRedirectAxaUrlUseCase().apply {
            this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
        }
    }
}
