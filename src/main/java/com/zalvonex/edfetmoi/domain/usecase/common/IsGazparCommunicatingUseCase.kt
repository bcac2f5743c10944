package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import io.reactivex.Observable

/**
 * Whether the Gazpar meter of a trade agreement reports its daily gas consumption: the customer has
 * accepted the daily Gazpar consent.
 */
open class IsGazparCommunicatingUseCase {

    var getConsentUseCase: GetConsentUseCase = GetConsentUseCase()

    operator fun invoke(tradeAgreement: TradeAgreementEntity): Observable<Boolean> =
        getConsentUseCase.execute(tradeAgreement)
            .map { consents -> consents.any { it.type == ConsentType.GAZPAR_DAILY && it.value == ConsentValue.YES } }
            .toObservable()
}
