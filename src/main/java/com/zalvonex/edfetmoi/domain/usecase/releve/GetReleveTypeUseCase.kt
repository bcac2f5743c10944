package com.zalvonex.edfetmoi.domain.usecase.releve

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import javax.inject.Inject

/**
 * The contract of one energy of a trade agreement, the one whose meter reading kind (releve type)
 * the meter reading screen asks for. Injected into the screen's view model.
 */
class GetReleveTypeUseCase @Inject constructor() {

    /** The contract of [energy] in [tradeAgreement], or null when that energy has none. */
    fun getContract(tradeAgreement: TradeAgreement, energy: Transco01): ContractEntity? =
        tradeAgreement.tradeAgreementEntity?.contractList?.firstOrNull { it.offer.energy == energy }
}
