package com.zalvonex.edfetmoi.data.network.edf.callbacks;

import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity;

/**
 * Partner service callback
 */
public abstract class PartnerServiceCallback {

    /**
     * Triggered when the partner service returns an error.
     *
     * @param isConnexionError is connexion error
     */
    public abstract void onError(boolean isConnexionError, String code);

    /**
     * Triggered when the partner service returns successfully.
     *
     * @param partner the partner entity
     */
    public abstract void onSuccess(RequestPartnerEntity.PartnerEntity partner);

    /**
     * Triggered when the session expired during the partner request.
     */
    public abstract void onSessionExpired();
}
