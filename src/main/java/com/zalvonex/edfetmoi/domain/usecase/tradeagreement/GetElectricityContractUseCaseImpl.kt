/*
 * Finds the electricity contract of a trade agreement by handing it to the injected
 * GetContractByEnergyUseCase with the ELECTRICITE energy.
 */
package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase

/**
 * The implementation bound under [GetElectricityContractUseCase]: the electricity contract is
 * picked by the given [GetContractByEnergyUseCase].
 */
class GetElectricityContractUseCaseImpl(
    private val getContractByEnergyUseCase: GetContractByEnergyUseCase
) : GetElectricityContractUseCase() {

    /**
     * A null agreement is passed on as is; the injected lookup decides what comes back for it and
     * which contract wins when several match.
     */
    override fun execute(tradeAgreement: TradeAgreementEntity?): ContractEntity? =
        getContractByEnergyUseCase.execute(tradeAgreement, Transco01.ELECTRICITE)
}
