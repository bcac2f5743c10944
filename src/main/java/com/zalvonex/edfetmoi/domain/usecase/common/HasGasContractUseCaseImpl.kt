/*
 * Answers whether a trade agreement still has a running gas contract by scanning its contracts and
 * asking the injected termination check about each one.
 */
package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

/**
 * A terminated gas contract does not count.
 */
class HasGasContractUseCaseImpl(
    private val isContractTerminatedUseCase: IsContractTerminatedUseCase
) : HasGasContractUseCase {

    /**
     * A null agreement or list counts as empty and gives false, and any stops at the first running
     * gas contract.
     */
    override fun hasGasContract(tradeAgreement: TradeAgreementEntity?): Boolean =
        tradeAgreement?.contractList.orEmpty()
            .any { it.offer.energy == Transco01.GAZ && !isContractTerminatedUseCase.execute(it) }
}
