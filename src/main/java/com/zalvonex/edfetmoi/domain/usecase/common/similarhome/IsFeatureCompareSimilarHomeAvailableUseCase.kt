package com.zalvonex.edfetmoi.domain.usecase.common.similarhome

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.IsRegulatorySalesTariffOfferUseCase

/**
 * Whether the comparison with similar homes is offered for a trade agreement: not while it is
 * suspended for everyone, nor, while it is suspended for market offers, for an agreement that is not
 * on the regulated tariff (the same cases as BuildProfileConsoPopupTextUseCase). Its three fields
 * are injected by Toothpick (IsFeatureCompareSimilarHomeAvailableUseCase__MemberInjector).
 */
class IsFeatureCompareSimilarHomeAvailableUseCase {

    lateinit var getIsSimilarHomeSuspendedAllActivatedUseCase: GetIsSimilarHomeSuspendedAllActivatedUseCase
    lateinit var getIsSimilarHomeSuspendedOmActivatedUseCase: GetIsSimilarHomeSuspendedOmActivatedUseCase
    lateinit var isRegulatorySalesTariffOfferUseCase: IsRegulatorySalesTariffOfferUseCase

    fun execute(tradeAgreement: TradeAgreementEntity): Boolean =
        !getIsSimilarHomeSuspendedAllActivatedUseCase.isActivated() &&
            !(getIsSimilarHomeSuspendedOmActivatedUseCase.isActivated() &&
                !isRegulatorySalesTariffOfferUseCase.isRegulatorySalesTariffOffer(tradeAgreement))

    fun isFeatureCompareSimilarHomeAvailable(tradeAgreement: TradeAgreementEntity): Boolean = execute(tradeAgreement)
}
