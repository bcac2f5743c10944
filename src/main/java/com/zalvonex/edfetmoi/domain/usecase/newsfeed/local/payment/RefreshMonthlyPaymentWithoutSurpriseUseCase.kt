package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.payment

import com.zalvonex.edfdata.repository.payment.local.MonthlyPaymentWithoutSurpriseInformationDataStore
import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseInformationEntity
import com.zalvonex.edfetmoi.legacydatastores.monthlypayment.MonthlyPaymentDatastore
import com.zalvonex.edfetmoi.legacydatastores.monthlypayment.models.SqliteMonthlyPayment
import io.reactivex.Completable
import unnamed.RefreshPaymentAction

/**
 * Keeps the "monthly payment without surprise" information of a contract for the news feed: it
 * replaces the stored row of the table (one row at a time) and the in-memory entity of the
 * contract. Amounts are whole euros, a missing estimate impact counts as 0.
 */
class RefreshMonthlyPaymentWithoutSurpriseUseCase(datastore: MonthlyPaymentDatastore) {

    val lazyMonthlyPaymentDatastore: Lazy<MonthlyPaymentDatastore> = lazyOf(datastore)

    /** The same datastore, under the name the table clean-up reads it by. */
    val monthlyPaymentDatastore: Lazy<MonthlyPaymentDatastore>
        get() = lazyMonthlyPaymentDatastore

    fun execute(tradeAgreementId: String, information: MonthlyPaymentWithoutSurpriseInformationEntity): Completable {
        val payment = SqliteMonthlyPayment(
            identifier = tradeAgreementId,
            businessCase = information.businessCase?.name,
            electricityAmountAdjust = information.electricityInformation?.amountAdjust?.toLong(),
            electricityLowerBound = information.electricityInformation?.lowerBound?.toLong(),
            electricityUpperBound = information.electricityInformation?.upperBound?.toLong(),
            electricityEstimateImpact = information.electricityInformation?.estimateImpact?.toDouble() ?: 0.0,
            gasAmountAdjust = information.gazInformation?.amountAdjust?.toLong(),
            gasLowerBound = information.gazInformation?.lowerBound?.toLong(),
            gasUpperBound = information.gazInformation?.upperBound?.toLong(),
            gasEstimateImpact = information.gazInformation?.estimateImpact?.toDouble() ?: 0.0,
            contractType = information.contractType,
            accordContractId = tradeAgreementId,
        )
        return Completable.fromAction(RefreshPaymentAction(this, payment))
            .andThen(
                MonthlyPaymentWithoutSurpriseInformationDataStore.saveMonthlyPaymentWithoutSurpriseInformationEntity(tradeAgreementId, information)
            )
    }
}
