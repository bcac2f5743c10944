package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import io.reactivex.Observable

/**
 * Whether the Linky meter of a trade agreement reports its daily electricity consumption: the customer has
 * accepted the daily Linky consent.
 */
open class IsLinkyCommunicatingUseCase {

    var getConsentUseCase: GetConsentUseCase = GetConsentUseCase()

    operator fun invoke(tradeAgreement: TradeAgreementEntity): Observable<Boolean> =
        getConsentUseCase.execute(tradeAgreement)
            .map { consents -> consents.any { it.type == ConsentType.LINKY_DAILY && it.value == ConsentValue.YES } }
            .toObservable()
}
