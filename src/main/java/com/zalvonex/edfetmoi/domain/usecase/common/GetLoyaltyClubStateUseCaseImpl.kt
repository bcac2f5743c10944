package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.loyaltyclub.LoyaltyClubState
import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.IsLoyaltyClubEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import io.reactivex.Observable

/**
 * Read from the trade agreement's loyalty-club consent (CLUB_FID_OM), in the states that the
 * dashboard's tiles read: while the club is switched off, without that consent, or when it says
 * the customer is not eligible, NOT_ELIGIBLE; an eligible customer who agreed is a member
 * (SUBSCRIBED), any other answer may subscribe (ELIGIBLE_TO_SUBSCRIBE). The consents are those
 * kept for the trade agreement, whatever forceRefresh says.
 */
class GetLoyaltyClubStateUseCaseImpl(
    private val getConsentUseCase: GetConsentUseCase,
    private val isLoyaltyClubEnablerActiveUseCase: IsLoyaltyClubEnablerActiveUseCase
) : GetLoyaltyClubStateUseCase {

    override fun execute(tradeAgreementEntity: TradeAgreementEntity?, forceRefresh: Boolean): Observable<LoyaltyClubState> {
        if (!isLoyaltyClubEnablerActiveUseCase.execute()) return Observable.just(LoyaltyClubState.NOT_ELIGIBLE)
        return getConsentUseCase.execute(tradeAgreementEntity)
            .map { consents ->
                // The eligible one, where the agreement has several: as the menu's entry reads them
                val clubConsent = consents.firstOrNull { it.type == ConsentType.CLUB_FID_OM && it.isEligible == true }
                when {
                    clubConsent == null || clubConsent.isEligible != true -> LoyaltyClubState.NOT_ELIGIBLE
                    clubConsent.value == ConsentValue.YES -> LoyaltyClubState.SUBSCRIBED
                    else -> LoyaltyClubState.ELIGIBLE_TO_SUBSCRIBE
                }
            }
            .toObservable()
    }
}
