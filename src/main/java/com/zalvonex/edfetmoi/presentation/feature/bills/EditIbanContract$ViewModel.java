/*
 * Contract for editing bank details tied to a TradeAgreement. getPaymentInfo and getAddress return
 * their values directly. The update and refresh methods report completion through a
 * SimpleCallback. saveIban takes the same IBAN and holder arguments as updateIban but has no
 * callback.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills;

import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback;
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity;

public interface EditIbanContract$ViewModel {

    PaymentInfoEntity getPaymentInfo(final TradeAgreement tradeAgreement);

    AddressEntity getAddress(final TradeAgreement tradeAgreement);

    void updateBankDetails(final TradeAgreement tradeAgreement, final AddressEntity addressEntity, final PaymentInfoEntity info, final SimpleCallback callback);

    void refreshPaymentInfo(final TradeAgreement tradeAgreement, final SimpleCallback callback);

    void updateIban(final TradeAgreement tradeAgreement, final String iban, final String accountHolder, final SimpleCallback callback);

    void saveIban(final TradeAgreement tradeAgreement, final String iban, final String accountHolder);
}
