package com.zalvonex.edfdata.repository.bill

import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfdata.repository.bill.remote.GetBillsListxRequest
import com.zalvonex.edfdata.repository.bill.remote.PostAdjustTreatmentRequest
import com.zalvonex.edfdata.repository.bill.usecase.GetFormattedAccordCoUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The bills of the trade agreements (bound to IBillsListRepository by MyBillsModule) and the
 * customer's answer to a proposed monthly payment adjustment. The fields are replaced by
 * Toothpick's member injector when the repository comes from a scope.
 */
class BillsListRepository : IBillsListRepository {

    @JvmField
    var getBillsListxRequest = GetBillsListxRequest()

    @JvmField
    var postAdjustMonthlyPaymentRequest = PostAdjustTreatmentRequest()

    @JvmField
    var getFormattedAccordCoUseCase = GetFormattedAccordCoUseCase()

    /**
     * The bills of the trade agreement [accordCo] of the business partner [partnerId]: the ones
     * stored for it unless [forceRefresh], else asked of the service and stored; emitted once.
     */
    override fun observeBillsFromListx(
        accordCo: String,
        partnerId: String,
        billDataStore: BillDataStore,
        forceRefresh: Boolean
    ): Observable<List<BillEntity>> {
        val remote = Observable.defer {
            getBillsListxRequest.execute(partnerId, accordCo)
                .flatMap { bills -> billDataStore.saveBills(accordCo, bills).toSingleDefault(bills) }
                .toObservable()
        }
        if (forceRefresh) {
            return remote
        }
        return billDataStore.getBills(accordCo).take(1).switchIfEmpty(remote)
    }

    /**
     * Sends the customer's answer for the selected trade agreement: [status] is "ACCEPT" or
     * "REFUS", [amount] the monthly amount (in euros) concerned. The interface names the two
     * strings after the agreement and partner, but its only caller (the payment schedule view
     * model) passes the status and the amount, in that order.
     */
    override fun requestAdjustMonthlyPayment(status: String, amount: String): Completable =
        GetSelectedTradeAgreementEntityUseCaseRx().execute()
            .flatMapCompletable { tradeAgreement ->
                postAdjustMonthlyPaymentRequest.execute(
                    tradeAgreement.bp.id,
                    getFormattedAccordCoUseCase.execute(tradeAgreement.id),
                    status,
                    amount
                )
            }
}
