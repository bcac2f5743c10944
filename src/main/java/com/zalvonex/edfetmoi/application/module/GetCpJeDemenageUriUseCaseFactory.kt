/*
 * Builds GetCpJeDemenageUriUseCase for Koin by constructing it empty, then filling its two
 * use-case properties from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.GetCpJeDemenageUriUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCpJeDemenageUriUseCaseFactory : Function2<Scope, ParametersHolder, GetCpJeDemenageUriUseCase> {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetCpJeDemenageUriUseCase {
        // Each scope.get throws if no definition matches its type, so a caller never receives this
        // object with these properties left unassigned.
        return GetCpJeDemenageUriUseCase().apply {
            addCpTagParametersToUriUseCase = scope.get<AddCpTagParametersToUriUseCase>()
            getHybridQueryFromCmsUseCase = scope.get<GetHybridQueryFromCmsUseCase>()
        }
    }
}
