package com.zalvonex.edfetmoi.presentation.feature.profil.personaldata

import androidx.lifecycle.LiveData
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillingAddressCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.profil.ProfilePersonalDataCmpConsentViewState
import com.zalvonex.edfetmoi.domain.data.profil.ProfilePersonalDataElecGasConsentsViewState

/**
 * The older personal-data screen's contract. Every lookup and load is keyed by the trade agreement
 * the caller passes; results arrive through LiveData or through the callbacks given.
 */
interface IProfilePersonalDataContract {

    interface ViewModel {
        fun getConsentViewState(): LiveData<ConsentViewState>
        fun getElecGasConsentsViewState(): LiveData<ProfilePersonalDataElecGasConsentsViewState>
        fun getCmpConsentViewState(): LiveData<ProfilePersonalDataCmpConsentViewState>

        /** Synchronous cache lookups: null means nothing to draw yet. */
        fun getPartnerEntity(tradeAgreement: TradeAgreement?): RequestPartnerEntity.PartnerEntity?
        fun getPaymentInfo(tradeAgreement: TradeAgreement?): PaymentInfoEntity?

        fun refreshAll()
        fun requestPartner(tradeAgreement: TradeAgreement?, callback: PartnerServiceCallback)
        fun requestBillingAddresses(tradeAgreement: TradeAgreement?, callback: BillingAddressCallback)
        fun updateTradeAgreement(tradeAgreement: TradeAgreement?)

        /** The screen starts the partner and billing-address loads only from this call's onSuccess. */
        fun updateConsent(tradeAgreement: TradeAgreement?, callback: SimpleCallback)
        fun buildConsentMainPopup(tradeAgreement: TradeAgreement?, energy: Transco01)
        fun updateContactInformations(tradeAgreement: TradeAgreement?, firstName: String?, lastName: String?, callback: SimpleCallback)
    }
}
