package com.zalvonex.edfdata.repository.equilibre

import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetAuthenticationCodeUseCase
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The authentication code that the Equilibre / consumption web views carry in their URL.
 */
object EquilibreWebViewRepository : KoinComponent {

    /**
     * Asks for a new code on each subscription; fails when the service gives none, so callers
     * fall back to the URL without a code.
     */
    fun observeAuthenticationCode(): Single<String> =
        Single.defer { get<GetAuthenticationCodeUseCase>().execute() }
}
