package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import androidx.lifecycle.LiveData
import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity

/**
 * The payments tab's contract: the key its view model is bound under, and
 * the requests the tab asks of it.
 */
interface IMyPaymentsContract {

    interface ViewModel {
        fun partnerServiceState(): LiveData<PartnerServiceState>
        fun requestPartnerService(tradeAgreement: TradeAgreement)
        fun updateSepaInfo(
            tradeAgreement: TradeAgreement?,
            address: AddressEntity?,
            paymentInfo: PaymentInfoEntity?,
            callback: SimpleCallback
        )
        fun loadPayments(tradeAgreement: TradeAgreement?)
    }
}
