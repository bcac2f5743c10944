package com.zalvonex.edfdata.repository.bill.local

import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfdata.repository.bill.model.SepaInfoEntity
import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory store of the payment data of the session, keyed by trade agreement id. The
 * Observable reads give nothing (an empty Observable) for an unknown id; the Compat reads give
 * null.
 */
object BillDataStore {

    private val paymentInfoByTradeAgreement = ConcurrentHashMap<String, PaymentInfoEntity>()
    private val partnerByTradeAgreement = ConcurrentHashMap<String, RequestPartnerEntity>()
    private val sepaInfoByTradeAgreement = ConcurrentHashMap<String, SepaInfoEntity>()
    private val billsByTradeAgreement = ConcurrentHashMap<String, List<BillEntity>>()
    private val telepaymentInfoByTradeAgreement = ConcurrentHashMap<String, TelepaymentInfoEntity>()

    fun saveBills(tradeAgreementId: String, bills: List<BillEntity>): Completable =
        Completable.fromAction { billsByTradeAgreement[tradeAgreementId] = bills }

    fun getBills(tradeAgreementId: String): Observable<List<BillEntity>> =
        Observable.defer {
            billsByTradeAgreement[tradeAgreementId]?.let { Observable.just(it) } ?: Observable.empty()
        }

    fun savePaymentInfo(tradeAgreementId: String, paymentInfo: PaymentInfoEntity): Completable =
        Completable.fromAction { paymentInfoByTradeAgreement[tradeAgreementId] = paymentInfo }

    fun getPaymentInfo(tradeAgreementId: String): Observable<PaymentInfoEntity> =
        Observable.defer {
            paymentInfoByTradeAgreement[tradeAgreementId]?.let { Observable.just(it) } ?: Observable.empty()
        }

    fun getPaymentInfoCompat(tradeAgreementId: String): PaymentInfoEntity? = paymentInfoByTradeAgreement[tradeAgreementId]

    /** Forgets the payment info of every trade agreement, so the next read fetches it again. */
    fun clearPaymentInfo() {
        paymentInfoByTradeAgreement.clear()
    }

    /** The online payment started on the trade agreement: the balance its telefact key was asked for. */
    fun saveTelepaymentInfo(tradeAgreementId: String, telepaymentInfo: TelepaymentInfoEntity) {
        telepaymentInfoByTradeAgreement[tradeAgreementId] = telepaymentInfo
    }

    fun getTelepaymentInfoCompat(tradeAgreementId: String): TelepaymentInfoEntity? = telepaymentInfoByTradeAgreement[tradeAgreementId]

    /**
     * The customer leaves the telepayment: the online payment kept for the trade agreement is
     * forgotten, and its stored payment info is dropped so that the balance is read again.
     */
    fun deleteTelepaymentInfo(tradeAgreementId: String) {
        telepaymentInfoByTradeAgreement.remove(tradeAgreementId)
        paymentInfoByTradeAgreement.remove(tradeAgreementId)
    }

    fun savePartner(tradeAgreementId: String, partner: RequestPartnerEntity): Completable =
        Completable.fromAction { partnerByTradeAgreement[tradeAgreementId] = partner }

    fun getPartner(tradeAgreementId: String): Observable<RequestPartnerEntity> =
        Observable.defer {
            partnerByTradeAgreement[tradeAgreementId]?.let { Observable.just(it) } ?: Observable.empty()
        }

    fun saveSepaInfo(tradeAgreementId: String, sepaInfo: SepaInfoEntity): Completable =
        Completable.fromAction { sepaInfoByTradeAgreement[tradeAgreementId] = sepaInfo }

    fun getSepaInfoCompat(tradeAgreementId: String): SepaInfoEntity? = sepaInfoByTradeAgreement[tradeAgreementId]
}
