/*
 * Ignores the SEPA info it receives and only tells the wrapped SimpleCallback that the mandate
 * request succeeded.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import com.zalvonex.edfdata.repository.bill.model.SepaInfoEntity
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback

private class MandateSuccessCallback(private val callback: SimpleCallback): (SepaInfoEntity) -> Unit {
    override fun invoke(sepaInfoEntity: SepaInfoEntity) {
        callback.onSuccess()
    }
}
