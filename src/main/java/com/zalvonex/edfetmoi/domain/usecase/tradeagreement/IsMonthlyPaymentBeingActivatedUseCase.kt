package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoService
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoServiceState
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase

/**
 * Whether, for one of the contracts, the monthly payment service of its energy is being set up
 * (MENSU_EN_COURS); the counterpart of IsMonthlyPaymentBeingDeactivatedUseCase. No payment info or
 * no contracts give false.
 */
object IsMonthlyPaymentBeingActivatedUseCase {

    fun execute(paymentInfo: PaymentInfoEntity?, contracts: List<ContractEntity>?): Boolean {
        if (paymentInfo == null || contracts == null) return false
        return contracts.any { contract ->
            val service = when {
                IsGazEnergyContractUseCase().isGasEnergyContract(contract) -> PaymentInfoService.GAS_MONTHLY_PAYMENT
                IsElectricityEnergyContractUseCase().isElectricityEnergyContract(contract) -> PaymentInfoService.ELECTRICITY_MONTHLY_PAYMENT
                else -> null
            }
            service != null && paymentInfo.services.any {
                it.type == service && it.state == PaymentInfoServiceState.MENSU_EN_COURS
            }
        }
    }
}
