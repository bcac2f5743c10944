package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub

import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.loyaltyclub.LoyaltyClubState
import com.zalvonex.edfetmoi.domain.usecase.common.GetLoyaltyClubStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.IsLoyaltyClubEnablerActiveUseCase
import io.reactivex.Observable

/**
 * Whether the loyalty club can be offered to the customer of the selected trade agreement: the
 * club is switched on and the customer is a member or may subscribe. Without a selected trade
 * agreement, false.
 */
open class IsLoyaltyClubAvailableUseCase {

    lateinit var isLoyaltyClubEnablerActiveUseCase: IsLoyaltyClubEnablerActiveUseCase

    lateinit var getLoyaltyClubStateUseCase: GetLoyaltyClubStateUseCase

    operator fun invoke(): Observable<Boolean> {
        if (!isLoyaltyClubEnablerActiveUseCase.execute()) return Observable.just(false)
        val tradeAgreementEntity = Session.defaultTradeAgreement?.tradeAgreementEntity
            ?: return Observable.just(false)
        return getLoyaltyClubStateUseCase.execute(tradeAgreementEntity, false)
            .map { it == LoyaltyClubState.SUBSCRIBED || it == LoyaltyClubState.ELIGIBLE_TO_SUBSCRIBE }
    }
}
