package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.loyaltyclub.LoyaltyClubState
import io.reactivex.Observable

/**
 * Where the customer of a trade agreement stands with the loyalty club.
 */
interface GetLoyaltyClubStateUseCase {
    fun execute(tradeAgreementEntity: TradeAgreementEntity?, forceRefresh: Boolean): Observable<LoyaltyClubState>
}
