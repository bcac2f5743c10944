/*
 * Provides Koin with a GetUrlSiteCPExitModificationTitulaireUseCase that receives the
 * UrlRepository found in the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfetmoi.domain.usecase.profile.GetUrlSiteCPExitModificationTitulaireUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetUrlSiteCPExitModificationTitulaireUseCaseFactory : (Scope, ParametersHolder) -> GetUrlSiteCPExitModificationTitulaireUseCase {
    override operator fun invoke(scope: Scope, params: ParametersHolder): GetUrlSiteCPExitModificationTitulaireUseCase {
        // The declared type UrlRepository drives the lookup; a missing definition makes Koin throw
        // at resolution time rather than when the use case runs.
        val urlRepository: UrlRepository = scope.get()
        return GetUrlSiteCPExitModificationTitulaireUseCase(urlRepository)
    }
}
