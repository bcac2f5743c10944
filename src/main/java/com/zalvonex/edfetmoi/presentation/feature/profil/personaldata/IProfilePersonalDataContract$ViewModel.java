/*
 * Declares what a personal-data screen can ask of its view model for a given trade agreement. Some
 * calls return values at once (partner entity, payment info), some report through SimpleCallback,
 * PartnerServiceCallback or BillingAddressCallback (consent, identity, partner service, billing
 * address), and the consent states are exposed as LiveData to observe. Calls that take a
 * TradeAgreement act on that agreement only.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.personaldata;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillingAddressCallback;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceCallback;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback;
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState;
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity;
import com.zalvonex.edfetmoi.domain.data.profil.ProfilePersonalDataCmpConsentViewState;
import com.zalvonex.edfetmoi.domain.data.profil.ProfilePersonalDataElecGasConsentsViewState;

public interface IProfilePersonalDataContract$ViewModel {
    RequestPartnerEntity.PartnerEntity getPartnerEntity(TradeAgreement tradeAgreement);

    void refreshAll();

    void updateTradeAgreement(TradeAgreement tradeAgreement);

    /**
     * The result reaches the caller only through simpleCallback, which has onSuccess, onError and
     * onSessionExpired cases.
     */
    void updateConsent(TradeAgreement tradeAgreement, SimpleCallback simpleCallback);

    LiveData<ProfilePersonalDataCmpConsentViewState> getCmpConsentViewState();

    PaymentInfoEntity getPaymentInfo(TradeAgreement tradeAgreement);

    void loadPartnerService(TradeAgreement tradeAgreement, PartnerServiceCallback partnerServiceCallback);

    void loadBillingAddress(TradeAgreement tradeAgreement, BillingAddressCallback billingAddressCallback);

    void updateCivility(TradeAgreement tradeAgreement, Transco01 transco01);

    /**
     * Sends both name parts together and reports the outcome through simpleCallback.
     */
    void updateIdentity(TradeAgreement tradeAgreement, String firstName, String lastName, SimpleCallback simpleCallback);

    LiveData<ConsentViewState> getConsentViewState();

    LiveData<ProfilePersonalDataElecGasConsentsViewState> getElecGasConsentsViewState();
}
