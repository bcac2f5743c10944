/*
 * Chains three lookups into one banner stream: the selected trade agreement, then its consents,
 * then the post-consent rule that turns them into a banner or nothing. A null from the rule
 * becomes an empty Maybe, so the resulting Observable emits at most one banner and otherwise just
 * completes.
 */
package com.zalvonex.edfetmoi.domain.usecase.banner.consent

import com.zalvonex.edfetmoi.domain.data.newsfeed.BannerMessageViewState
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import io.reactivex.Maybe
import io.reactivex.Observable

class BuildBannerMessageViewStateUseCaseImpl(
    private val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx,
    private val getNewsfeedPostConsentMessageExceptionsUseCase: GetNewsfeedPostConsentMessageExceptionsUseCase,
    private val getConsentUseCase: GetConsentUseCase
) : BuildBannerMessageViewStateUseCase {

    /**
     * An error from either lookup ends the stream with that error rather than with an empty
     * result.
     */
    override fun execute(): Observable<BannerMessageViewState> =
        getSelectedTradeAgreementEntityUseCaseRx.execute()
            .flatMapMaybe { tradeAgreement ->
                getConsentUseCase.execute(tradeAgreement).flatMapMaybe { consents ->
                    getNewsfeedPostConsentMessageExceptionsUseCase.execute(tradeAgreement, consents)
                        ?.let { Maybe.just(it) }
                        ?: Maybe.empty()
                }
            }
            .toObservable()
}
