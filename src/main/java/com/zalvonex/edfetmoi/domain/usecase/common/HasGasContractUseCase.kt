package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity

/**
 * Whether a trade agreement holds a running gas contract.
 */
interface HasGasContractUseCase {
    fun hasGasContract(tradeAgreement: TradeAgreementEntity?): Boolean
}
