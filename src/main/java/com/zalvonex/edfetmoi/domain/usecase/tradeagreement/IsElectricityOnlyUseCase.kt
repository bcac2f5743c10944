package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

/**
 * Whether a trade agreement holds electricity contracts and no gas contract.
 */
class IsElectricityOnlyUseCase {

    fun execute(tradeAgreement: TradeAgreementEntity?): Boolean {
        val energies = tradeAgreement?.contractList.orEmpty().mapNotNull { it.offer.energy }.toSet()
        return Transco01.ELECTRICITE in energies && Transco01.GAZ !in energies
    }

    operator fun invoke(tradeAgreement: TradeAgreementEntity?): Boolean = execute(tradeAgreement)

    fun isElectricityOnly(tradeAgreement: TradeAgreementEntity?): Boolean = execute(tradeAgreement)

    /**
     * The same check for the callers that name it on the class.
     */
    companion object {
        fun execute(tradeAgreement: TradeAgreementEntity?): Boolean = IsElectricityOnlyUseCase().execute(tradeAgreement)

        fun isElectricityOnly(tradeAgreement: TradeAgreementEntity?): Boolean = execute(tradeAgreement)
    }
}
