package com.zalvonex.edfetmoi.data.network.edf.callbacks;

import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity;

import java.util.List;

/**
 * Payment history services callbacks.
 */
@Deprecated
public abstract class PaymentHistoryCallback {

    /**
     * Triggered when the payment history service returns successfully.
     *
     * @param paymentHistory the payment histories
     */
    public abstract void onSuccess(List<PaymentHistoryEntity> paymentHistory);

    /**
     * Triggered when the payment history service returns an error.
     *
     * @param isConnexionError is connexion error
     */
    public abstract void onError(boolean isConnexionError, String code);

    /**
     * Triggered at the end of the payment history request.
     */
    public abstract void onFinished();
}
