package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

/**
 * The in-app service screens' contract: subscribing to or cancelling a service (electronic bill,
 * budget reminder) and the electronic-bill consent that goes with it.
 */
interface IInAppServiceContract {

    interface ViewModel {
        fun getBillingServicesUseCase(entity: TradeAgreementEntity?, callback: SimpleCallback)
        fun requestSouscrireResilierFe(entity: TradeAgreementEntity?, isImmediate: Boolean, callback: SimpleCallback)
        fun requestSouscrireResilierRc(entity: TradeAgreementEntity?, isImmediate: Boolean, callback: SimpleCallback)
        fun updateElectronicInvoiceConsent(agreement: TradeAgreement?, value: ConsentValue)
    }
}
