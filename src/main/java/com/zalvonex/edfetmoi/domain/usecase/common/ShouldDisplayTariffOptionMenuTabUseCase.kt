package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import javax.inject.Inject

/**
 * Whether the menu shows the tariff option entry: only for an electricity contract with a tariff
 * option (peak days, off-peak hours), the pricing structures that the tariff option screen has a
 * tab for (EDFFragmentActivityCommon).
 */
open class ShouldDisplayTariffOptionMenuTabUseCase @Inject constructor() {

    fun execute(pricingStructure: Transco03?): Boolean = pricingStructure in TARIFF_OPTIONS

    fun execute(tradeAgreement: TradeAgreement?): Boolean =
        execute(GetElectricityContractUseCase.execute(tradeAgreement?.tradeAgreementEntity)?.offer?.pricingStructure)

    companion object {
        private val TARIFF_OPTIONS = setOf(
            Transco03.OPTION_HEURES_CREUSES,
            Transco03.OPTION_TEMPO,
            Transco03.OPTION_EJP,
            Transco03.OPTION_HPHC_HCWE,
            Transco03.OPTION_HPHC_SEWE,
            Transco03.OPTION_HPHC_HCWELU,
            Transco03.OPTION_HPHC_HCWEME,
            Transco03.OPTION_HPHC_HCWEVE,
            Transco03.OPTION_POINTE_MOBILE
        )
    }
}
