/*
 * Builds an AddAppTrackInNewsLinkIfNeededUseCase for Koin. The object has the shape of a Koin
 * definition, a function of Scope and ParametersHolder, so it can stand in a module directly.
 * ExtractUrlInCmsContentUseCaseFactory below makes one of the two dependencies it fetches.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import com.zalvonex.edfetmoi.domain.usecase.news.AddAppTrackInNewsLinkIfNeededUseCase
import com.zalvonex.edfetmoi.domain.usecase.news.ExtractUrlInCmsContentUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddAppTrackInNewsLinkIfNeededUseCaseFactory :
    Function2<Scope, ParametersHolder, AddAppTrackInNewsLinkIfNeededUseCase> {
    override fun invoke(
        scope: Scope, holder: ParametersHolder
    ): AddAppTrackInNewsLinkIfNeededUseCase {
        // Both properties are set inside apply, so the instance is handed back only after both are
        // filled from the scope.
        return AddAppTrackInNewsLinkIfNeededUseCase().apply {
            extractUrlInCmsContentUseCase = scope.get<ExtractUrlInCmsContentUseCase>()
            addCpTagParametersToUriUseCase = scope.get<AddCpTagParametersToUriUseCase>()
        }
    }
}
