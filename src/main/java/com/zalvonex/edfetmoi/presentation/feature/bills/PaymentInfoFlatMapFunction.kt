/*
 * Chains a payment info request in front of a bills result, so the bills are passed on only after
 * that request completes.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills

import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Loads the payment info, then emits the given bills once it has arrived.
internal class PaymentInfoFlatMapFunction(val viewModel: BillAndPaymentViewModel, val entity: TradeAgreementEntity) : (List<BillEntity>) -> Single<List<BillEntity>> {
    /**
     * The request runs on the io scheduler and is observed on the main thread, and if it errors
     * the chain errors and no bills are emitted.
     */
    override fun invoke(bills: List<BillEntity>):Single<List<BillEntity>> =
        viewModel.paymentInfoUseCaseLazy.value.getPaymentInfo(entity, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(PaymentInfoMapFunction(bills))
}
