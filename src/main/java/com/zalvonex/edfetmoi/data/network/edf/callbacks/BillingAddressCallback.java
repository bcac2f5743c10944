package com.zalvonex.edfetmoi.data.network.edf.callbacks;

import com.zalvonex.edfdata.repository.bill.model.RequestBillingAddressEntity;

/**
 * BillingAddress callbacks
 */
public abstract class BillingAddressCallback {

    /**
     * Triggered when the BillingAddress returns successfully.
     *
     * @param billingAddress BillingAddress
     */
    public abstract void onSuccess(RequestBillingAddressEntity billingAddress);

    /**
     * Triggered when the BillingAddress returns an error.
     *
     * @param isConnexionError is connexion error
     */
    public abstract void onError(boolean isConnexionError);

    /**
     * Triggered when the session expired during the BillingAddress request.
     */
    public abstract void onSessionExpired();
}
