package com.zalvonex.edfetmoi.presentation.feature.bills

import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillsState
import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/*
 * The requests of the bills and payments screen. Each one runs on the io scheduler, and its
 * handler (BillsSuccessHandler and the like) publishes the result on the main thread in the
 * matching live data. A trade agreement without its entity publishes nothing (bills: the
 * session is over).
 */

/** The bills, once the payment info they are shown with has been loaded too. */
fun BillAndPaymentViewModel.requestBillsAndPaymentInfo(tradeAgreement: TradeAgreement) {
    val entity = tradeAgreement.tradeAgreementEntity
    if (entity == null) {
        billsLiveData.value = BillsState.SessionExpired
        return
    }
    val successHandler = BillsSuccessHandler(this)
    val errorHandler = BillsErrorHandler(this)
    track(
        getBillsUseCase.execute(entity, false)
            .subscribeOn(Schedulers.io())
            .flatMap { bills: List<BillEntity> -> PaymentInfoFlatMapFunction(this, entity).invoke(bills) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { successHandler(it) }
            .doOnError { errorHandler(it) },
        "GetBillsUseCase"
    )
}

fun BillAndPaymentViewModel.requestTelePaymentInfo(tradeAgreement: TradeAgreement) {
    val entity = tradeAgreement.tradeAgreementEntity ?: return
    val successHandler = TelePaymentInfoSuccessHandler(this)
    val errorHandler = TelePaymentInfoErrorHandler(this)
    track(
        getTelePaymentInfoUseCase.execute(entity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { successHandler(it) }
            .doOnError { errorHandler(it) },
        "GetTelePaymentInfoUseCase"
    )
}

fun BillAndPaymentViewModel.requestPaymentsHistory(tradeAgreement: TradeAgreement) {
    val successHandler = PaymentsHistorySuccessHandler(this)
    val errorHandler = PaymentsHistoryErrorHandler(this)
    track(
        getPaymentsHistoryUseCase.getPaymentsHistory(tradeAgreement)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { history ->
                @Suppress("UNCHECKED_CAST")
                successHandler(history as List<PaymentHistoryEntity>)
            }
            .doOnError { errorHandler(it) },
        "GetPaymentsHistoryUseCase"
    )
}
