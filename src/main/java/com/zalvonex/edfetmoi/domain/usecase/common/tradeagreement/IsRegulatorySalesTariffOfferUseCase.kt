package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity

/**
 * Whether a trade agreement holds a regulated sales tariff: one of its contracts has a "TARIF_BLEU"
 * offer (the Transco02 keys of the regulated electricity tariffs).
 */
class IsRegulatorySalesTariffOfferUseCase {

    fun isRegulatorySalesTariffOffer(tradeAgreement: TradeAgreementEntity): Boolean =
        tradeAgreement.contractList.any { it.offer.name?.startsWith(REGULATED_OFFER_PREFIX) == true }

    private companion object {
        const val REGULATED_OFFER_PREFIX = "TARIF_BLEU"
    }
}
