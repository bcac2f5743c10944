/*
 * Tests whether a contract's pricing structure is either Tempo option.
 */
package com.zalvonex.edfetmoi.domain.usecase.contract

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03

/**
 * Whether a contract has the Tempo tariff option.
 */
class IsTempoPricingContractUseCase {

    /**
     * OPTION_TEMPO_BIS answers true both here and in the Tempo-bis check. A null structure equals
     * neither constant, giving false.
     */
    fun execute(contract: ContractEntity?): Boolean =
        contract?.offer?.pricingStructure.let { it == Transco03.OPTION_TEMPO || it == Transco03.OPTION_TEMPO_BIS }
}
