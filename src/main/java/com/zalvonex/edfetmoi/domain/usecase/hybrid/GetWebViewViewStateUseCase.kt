package com.zalvonex.edfetmoi.domain.usecase.hybrid

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfdata.usecase.authentication.IsAccessTokenValidUseCase
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.hybrid.WebViewViewState
import io.reactivex.Single

/**
 * What an authenticated web view starts with, for the selected trade agreement: no trade
 * agreement gives Error (unavailable service); an access token past its expiry gives
 * SessionExpired; otherwise the identification data of its business partner: the header's title
 * is the partner's civility and names, and the page is given the partner's id (eim). No data of
 * this build marks a special client, so specialClient is false. The web-view session cookies
 * use case is injected by GetWebViewViewStateUseCase__MemberInjector; it is not read here.
 */
class GetWebViewViewStateUseCase {

    lateinit var getWebViewSessionCookiesUseCase: GetWebViewSessionCookiesUseCase

    operator fun invoke(tradeAgreement: TradeAgreementEntity?): Single<WebViewViewState> = Single.fromCallable {
        when {
            tradeAgreement == null -> WebViewViewState.Error(R.string.msg_unavailable_service_text)
            !IsAccessTokenValidUseCase()(0) -> WebViewViewState.SessionExpired
            else -> with(tradeAgreement.bp) {
                WebViewViewState.WebViewIdentificationData(
                    title = listOfNotNull(civility, firstName, lastName).joinToString(" "),
                    specialClient = false,
                    eim = id,
                )
            }
        }
    }
}
