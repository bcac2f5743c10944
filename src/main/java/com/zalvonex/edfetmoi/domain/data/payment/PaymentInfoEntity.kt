package com.zalvonex.edfetmoi.domain.data.payment

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco11
import org.joda.time.LocalDate

/**
 * Plain holder of payment details; services lists the agreement's services (e-bill, monthly
 * payments) as its callers read them.
 */
data class PaymentInfoEntity(
    val iban: String?,
    val accountOwner: String?,
    val billingPeriodicity: Transco11?,
    val canEditIban: Boolean,
    val balance: Double,
    val nextBillDate: LocalDate?,
    val extendedNum: String,
    val withDivergentPayer: Boolean,
    val divergentPayerBpNumber: String,
    val hasMonthlyPaymentWithoutSurprise: Boolean,
    @JvmField val services: List<PaymentInfoServiceEntity>
) {

    /**
     * Whether the customer pays monthly: monthly bills, or a monthly payment service subscribed
     * (as GetContractSituationUseCase reads it).
     */
    val isMensualisation: Boolean
        get() = billingPeriodicity == Transco11.MENS || billingPeriodicity == Transco11.MENSU ||
            services.any {
                (it.type == PaymentInfoService.ELECTRICITY_MONTHLY_PAYMENT || it.type == PaymentInfoService.GAS_MONTHLY_PAYMENT) &&
                    it.subscribed
            }
}
