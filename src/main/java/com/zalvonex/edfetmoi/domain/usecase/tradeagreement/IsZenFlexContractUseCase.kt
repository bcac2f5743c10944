/*
 * Detects a ZenFlex offer among a trade agreement's contracts by comparing each offer name with
 * the Transco02 key; invoke, isZenFlex and isZenFlexContract all delegate to execute.
 */
package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02

/**
 * Whether a trade agreement holds a contract with the ZenFlex electricity offer
 * (Transco02.ELEC_PE_ZENFLEX).
 */
class IsZenFlexContractUseCase {

    /**
     * An empty contract list gives false, and the scan stops at the first matching contract.
     */
    fun execute(tradeAgreement: TradeAgreementEntity): Boolean =
        tradeAgreement.contractList.any { it.offer.name == Transco02.ELEC_PE_ZENFLEX.key }

    operator fun invoke(tradeAgreement: TradeAgreementEntity): Boolean = execute(tradeAgreement)

    fun isZenFlex(tradeAgreement: TradeAgreementEntity): Boolean = execute(tradeAgreement)

    fun isZenFlexContract(tradeAgreement: TradeAgreementEntity): Boolean = execute(tradeAgreement)
}
