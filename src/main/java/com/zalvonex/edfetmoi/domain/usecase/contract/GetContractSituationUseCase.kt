package com.zalvonex.edfetmoi.domain.usecase.contract

import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco11
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoService
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoServiceState

/**
 * The payment situation of a contract, which decides what the payment screens and the dashboard's
 * payment bloc show:
 * - a change of the monthly payment in progress (subscription: MENS_EC, cancellation: DEMENS_EC);
 * - monthly payment (PM) when the bills are monthly or a monthly payment service is subscribed;
 * - otherwise by the balance (the telepayment one when known, else the payment info's; positive
 *   means owed by the customer): a credit (SOLDE_NEGATIF_*) or nothing due (SOLDE_NUL_*), with or
 *   without automatic debit (a bank account on file); an amount due is debited (PA), carried to the
 *   next bill when under the remote threshold (SOLDE_REPORTE), or to pay (SOLDE_A_PAYER).
 */
open class GetContractSituationUseCase {

    fun execute(
        tradeAgreement: TradeAgreement?,
        paymentInfo: PaymentInfoEntity,
        telepaymentInfoEntity: TelepaymentInfoEntity?,
        thresholdAutoPrelAmount: Double
    ): PaymentInfoSituationContract {
        val monthlyPaymentServices = paymentInfo.services.filter {
            it.type == PaymentInfoService.ELECTRICITY_MONTHLY_PAYMENT || it.type == PaymentInfoService.GAS_MONTHLY_PAYMENT
        }
        if (monthlyPaymentServices.any { it.state == PaymentInfoServiceState.MENSU_EN_COURS }) {
            return PaymentInfoSituationContract.MENS_EC
        }
        if (monthlyPaymentServices.any { it.state == PaymentInfoServiceState.DEMENSU_EN_COURS }) {
            return PaymentInfoSituationContract.DEMENS_EC
        }
        if (paymentInfo.billingPeriodicity == Transco11.MENS || paymentInfo.billingPeriodicity == Transco11.MENSU ||
            monthlyPaymentServices.any { it.subscribed }
        ) {
            return PaymentInfoSituationContract.PM
        }
        val balance = telepaymentInfoEntity?.balance ?: paymentInfo.balance
        val hasAutomaticPayment = !paymentInfo.iban.isNullOrBlank()
        return when {
            balance < 0.0 ->
                if (hasAutomaticPayment) PaymentInfoSituationContract.SOLDE_NEGATIF_AVEC_PA
                else PaymentInfoSituationContract.SOLDE_NEGATIF_SANS_PA
            balance == 0.0 ->
                if (hasAutomaticPayment) PaymentInfoSituationContract.SOLDE_NUL_AVEC_PA
                else PaymentInfoSituationContract.SOLDE_NUL_SANS_PA
            hasAutomaticPayment -> PaymentInfoSituationContract.PA
            balance < thresholdAutoPrelAmount -> PaymentInfoSituationContract.SOLDE_REPORTE
            else -> PaymentInfoSituationContract.SOLDE_A_PAYER
        }
    }

    fun getContractSituation(
        tradeAgreement: TradeAgreement?,
        paymentInfo: PaymentInfoEntity,
        telepaymentInfo: TelepaymentInfoEntity?,
        threshold: Double
    ): PaymentInfoSituationContract = execute(tradeAgreement, paymentInfo, telepaymentInfo, threshold)

    /** Null without payment info. */
    fun getSituation(
        tradeAgreement: TradeAgreement?,
        paymentInfoEntity: PaymentInfoEntity?,
        telepaymentInfoEntity: TelepaymentInfoEntity?,
        threshold: Double
    ): PaymentInfoSituationContract? =
        paymentInfoEntity?.let { execute(tradeAgreement, it, telepaymentInfoEntity, threshold) }
}

/** [GetContractSituationUseCase] as the Koin start-up module builds it. */
class GetContractSituationUseCaseImpl : GetContractSituationUseCase()
