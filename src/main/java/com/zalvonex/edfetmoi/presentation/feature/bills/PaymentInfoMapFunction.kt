/*
 * Emits the bills captured at construction as a Single, whatever payment info it receives, so only
 * the info's arrival matters to the chain.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills

import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import io.reactivex.Single

internal class PaymentInfoMapFunction(val bills: List<BillEntity>) : (PaymentInfoEntity) -> Single<List<BillEntity>> {
    override fun invoke(paymentInfo: PaymentInfoEntity) : Single<List<BillEntity>> {
        return Single.just(bills)
    }
}
