package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase

/**
 * The implementation bound under [ShouldDisplayTariffOptionMenuTabUseCase]: the electricity
 * contract is found through the given [GetElectricityContractUseCase], then its pricing structure
 * is checked as in the base class.
 */
class ShouldDisplayTariffOptionMenuTabUseCaseImpl(
    private val getElectricityContractUseCase: GetElectricityContractUseCase
) : ShouldDisplayTariffOptionMenuTabUseCase() {

    fun shouldDisplay(tradeAgreement: TradeAgreement?): Boolean =
        execute(getElectricityContractUseCase.execute(tradeAgreement?.tradeAgreementEntity)?.offer?.pricingStructure)
}
