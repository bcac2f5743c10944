package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoService
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase

/**
 * Whether the payment info lists a subscribed monthly payment (annual plan) for the energy of one
 * of the trade agreement's contracts. No payment info gives false.
 */
object HasSubscribedToAnnualMensualisationUseCase {

    fun execute(tradeAgreement: TradeAgreementEntity, paymentInfo: PaymentInfoEntity?): Boolean {
        val subscribed = paymentInfo?.services.orEmpty().filter { it.subscribed }.map { it.type }
        return tradeAgreement.contractList.any { contract ->
            when {
                IsGazEnergyContractUseCase().isGasEnergyContract(contract) ->
                    PaymentInfoService.GAS_MONTHLY_PAYMENT in subscribed
                IsElectricityEnergyContractUseCase().isElectricityEnergyContract(contract) ->
                    PaymentInfoService.ELECTRICITY_MONTHLY_PAYMENT in subscribed
                else -> false
            }
        }
    }
}
