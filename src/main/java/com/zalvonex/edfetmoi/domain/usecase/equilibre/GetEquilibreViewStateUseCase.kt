/*
 * Turns the session's default trade agreement into an Equilibre screen state. No agreement gives
 * SessionExpired, and an agreement without Equilibre co-subscription gives Error. Otherwise the
 * URL is built with or without an authentication code, depending on
 * ShouldCallAuthenticationCodeUseCase.
 */
package com.zalvonex.edfetmoi.domain.usecase.equilibre

import com.zalvonex.edfdata.repository.equilibre.EquilibreWebViewRepository
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.equilibre.EquilibreViewState
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetAuthenticationCodeUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.ShouldCallAuthenticationCodeUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetEquilibreViewStateUseCase @Inject constructor() {

    @Inject
    lateinit var getAuthenticationCodeUseCase: GetAuthenticationCodeUseCase

    @Inject
    lateinit var getEquilibreUrlUseCase: GetEquilibreUrlUseCase

    @Inject
    lateinit var shouldCallAuthenticationCodeUseCase: ShouldCallAuthenticationCodeUseCase

    /**
     * Session.defaultTradeAgreement is read when getViewState is called, not when the Single is
     * subscribed, so a later subscription still uses that same agreement.
     */
    fun getViewState(): Single<EquilibreViewState> =
        Session.defaultTradeAgreement?.let { selectedContract ->
            Single.just(selectedContract)
                .flatMap<EquilibreViewState> { tradeAgreement ->
                    if (tradeAgreement.accordCoSouscritEquilibre) {
                        shouldCallAuthenticationCodeUseCase.shouldCall().flatMap<EquilibreViewState> { shouldCall ->
                            if (shouldCall) {
                                // The code emitted by the repository is passed to
                                // buildEquilibreUrl, which puts it into the entry URL.
                                EquilibreWebViewRepository.observeAuthenticationCode().map { authenticationCode ->
                                    EquilibreViewState.HasContent.Authenticated(getEquilibreUrlUseCase.buildEquilibreUrl(authenticationCode))
                                }
                            } else Single.just(getEquilibreUrlUseCase.buildEquilibreUrl(null))
                                .map { url -> EquilibreViewState.HasContent.NotAuthenticated(url) }
                        }.onErrorReturn { EquilibreViewState.Error }
                    } else {
                        Single.just(EquilibreViewState.Error)
                    }
                }
        } ?: Single.just(EquilibreViewState.SessionExpired)
}
