package com.zalvonex.edfetmoi.domain.usecase.profile

import android.content.res.Resources
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.IsRegulatorySalesTariffOfferUseCase

/**
 * What the profile-completion screen needs to build its "learn more" text: the resources its
 * texts come from, and the check of whether a trade agreement still gets the similar-homes part
 * while that comparison is suspended for market offers (true for a regulated sales tariff).
 */
class BuildProfileConsoLearnMoreTextUseCase(
    val resources: Resources,
    private val isRegulatorySalesTariffOfferUseCase: IsRegulatorySalesTariffOfferUseCase = IsRegulatorySalesTariffOfferUseCase(),
) {

    fun interface TradeAgreementChecker {
        fun check(tradeAgreement: TradeAgreementEntity): Boolean
    }

    val tradeAgreementChecker: TradeAgreementChecker =
        TradeAgreementChecker { isRegulatorySalesTariffOfferUseCase.isRegulatorySalesTariffOffer(it) }
}
