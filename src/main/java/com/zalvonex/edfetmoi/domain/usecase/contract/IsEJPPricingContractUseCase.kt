package com.zalvonex.edfetmoi.domain.usecase.contract

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03

/**
 * Whether a contract has the EJP (peak days) tariff option.
 */
class IsEJPPricingContractUseCase {

    fun execute(contract: ContractEntity?): Boolean = contract?.offer?.pricingStructure == Transco03.OPTION_EJP
}
