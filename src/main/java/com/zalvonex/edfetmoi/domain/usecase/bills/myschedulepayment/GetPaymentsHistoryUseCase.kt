/*
 * Builds a payment-history request from a trade agreement's business-partner id and its own id,
 * then asks BillRepository for that history through BillDataStore. When either id is missing, both
 * methods return a Single that fails with NullPointerException instead of throwing. Both also
 * narrow the repository stream with singleOrError, so that stream must emit exactly one item or
 * the Single fails.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.myschedulepayment

import com.zalvonex.edfdata.repository.bill.BillRepository
import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity
import com.zalvonex.edfdata.repository.bill.remote.PostVisualiserCompteClientRequest
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement

import io.reactivex.Single

class GetPaymentsHistoryUseCase {

    /**
     * The same store object is passed to every repository call.
     */
    private val billDataStore: BillDataStore = BillDataStore

    /**
     * This is the untyped variant, and it never forces a refresh: it passes false where execute
     * passes its flag.
     */
    fun getPaymentsHistory(tradeAgreement: TradeAgreement): Single<*> {
        val bpNumber = tradeAgreement.tradeAgreementEntity?.bp?.id
        val tradeAgreementId = tradeAgreement.tradeAgreementEntity?.id

        if (bpNumber == null || tradeAgreementId == null) return Single.error<Any>(NullPointerException())

        val paymentsHistoryRequest = PostVisualiserCompteClientRequest(bpNumber, tradeAgreementId)
        return BillRepository.observePaymentsHistory(billDataStore, paymentsHistoryRequest, false).singleOrError()
    }

    /**
     * The same history, typed, for the callers that name the refresh flag (the older main view
     * model); the history is always asked of the service.
     */
    fun execute(tradeAgreement: TradeAgreement, forceRefresh: Boolean): Single<List<PaymentHistoryEntity>> {
        val bpNumber = tradeAgreement.tradeAgreementEntity?.bp?.id
        val tradeAgreementId = tradeAgreement.tradeAgreementEntity?.id
        if (bpNumber == null || tradeAgreementId == null) return Single.error(NullPointerException())
        val paymentsHistoryRequest = PostVisualiserCompteClientRequest(bpNumber, tradeAgreementId)
        return BillRepository.observePaymentsHistory(billDataStore, paymentsHistoryRequest, forceRefresh).singleOrError()
    }
}
