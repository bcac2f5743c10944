/*
 * Converts the persisted SqliteBillPayment row, the form GetBillPaymentDBUseCase emits, into the
 * news feed's BillPaymentItem by copying its fields one by one into a BillPaymentEntity.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill

import com.zalvonex.edfetmoi.domain.data.bill.BillPaymentEntity
import com.zalvonex.edfetmoi.legacydatastores.billpayment.models.SqliteBillPayment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/** The news feed's bill row of a stored bill payment. */
class TransformBillPaymentToBillPaymentItemUseCase {

    /**
     * isBillNew is compared with true, so a row whose flag is null yields a bill that is not
     * marked new; the other fields pass unchanged.
     */
    fun execute(billPayment: SqliteBillPayment): NewsFeedListItem =
        NewsFeedListItem.BillPaymentItem(
            BillPaymentEntity(
                identifier = billPayment.identifier,
                accordContractId = billPayment.accordContractId,
                amount = billPayment.amount,
                date = billPayment.date,
                dateToPay = billPayment.dateToPay,
                isBillNew = billPayment.isBillNew == true,
            )
        )
}
