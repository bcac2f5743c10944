package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub

import com.zalvonex.edfdata.usecase.authentication.AuthenticateEdfClubWebViewUseCase
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.dashboard.loyaltyclub.LoyaltyClubWebViewViewState
import com.zalvonex.edfetmoi.domain.data.hybrid.WebViewViewState
import com.zalvonex.edfetmoi.domain.usecase.common.IsRootedDeviceUseCase
import com.zalvonex.edfetmoi.domain.usecase.hybrid.GetWebViewViewStateUseCase
import io.reactivex.Single

/**
 * What the loyalty club screen starts with: on a rooted device, nothing (Rooted); otherwise the
 * club's address, an access token of the club's web view and the identification data of the
 * selected trade agreement (Start). Any failure gives Error with the unavailable-service text.
 * The members are injected by Toothpick (GetLoyaltyClubViewStateUseCase__MemberInjector).
 */
class GetLoyaltyClubViewStateUseCase {

    lateinit var isRootedDeviceUseCase: IsRootedDeviceUseCase
    lateinit var getLoyaltyClubUrlUseCase: GetLoyaltyClubUrlUseCase
    lateinit var authenticateEdfClubWebViewUseCase: AuthenticateEdfClubWebViewUseCase
    lateinit var getWebViewViewStateUseCase: GetWebViewViewStateUseCase

    operator fun invoke(): Single<LoyaltyClubWebViewViewState> {
        if (isRootedDeviceUseCase.execute()) return Single.just(LoyaltyClubWebViewViewState.Rooted)
        val tradeAgreementEntity = Session.defaultTradeAgreement?.tradeAgreementEntity
        return authenticateEdfClubWebViewUseCase.execute()
            .flatMap { accessToken ->
                getWebViewViewStateUseCase.invoke(tradeAgreementEntity).map { webViewViewState ->
                    if (webViewViewState is WebViewViewState.WebViewIdentificationData) {
                        LoyaltyClubWebViewViewState.Start(
                            webViewViewState = webViewViewState,
                            url = getLoyaltyClubUrlUseCase.execute().data,
                            urlKey = URL_KEY,
                            accessToken = accessToken
                        )
                    } else {
                        LoyaltyClubWebViewViewState.Error(R.string.msg_unavailable_service_text)
                    }
                }
            }
            .onErrorReturn { LoyaltyClubWebViewViewState.Error(R.string.msg_unavailable_service_text) }
    }

    companion object {
        /** The name the club's page is reported under (Dynatrace actions). */
        const val URL_KEY = "loyalty_club"
    }
}
