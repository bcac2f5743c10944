package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill

import com.zalvonex.edfetmoi.legacydatastores.billpayment.BillPaymentDatastore
import com.zalvonex.edfetmoi.legacydatastores.billpayment.models.SqliteBillPayment
import io.reactivex.Completable
import unnamed.RefreshBillPaymentAction

/**
 * Keeps the bill payment shown by the news feed: the stored row of the table (one row at a time)
 * is replaced by the given payment.
 */
class RefreshBillPaymentUseCase(datastore: BillPaymentDatastore) {

    val billPaymentDatastore: Lazy<BillPaymentDatastore> = lazyOf(datastore)

    fun execute(billPayment: SqliteBillPayment): Completable =
        Completable.fromAction(RefreshBillPaymentAction(this, billPayment))
}
