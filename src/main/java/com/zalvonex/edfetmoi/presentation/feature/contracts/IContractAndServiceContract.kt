package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback

/**
 * The contracts and services screen's contract: what its view model loads for the selected trade
 * agreement (payment, services, commercial actions). Each answer goes to the callback given.
 */
interface IContractAndServiceContract {

    interface ViewModel {
        fun requestPaymentInfo(contract: TradeAgreement?, callback: SimpleCallback)
        fun getBillingServices(contract: TradeAgreementEntity?, callback: SimpleCallback)
        fun getEligibilityServices(contract: TradeAgreementEntity?)
        fun getPromoRecurrentServices(contract: TradeAgreement?, callback: SimpleCallback)
        fun requestActionCommerciale(contract: TradeAgreement?, callback: SimpleCallback)
    }
}
