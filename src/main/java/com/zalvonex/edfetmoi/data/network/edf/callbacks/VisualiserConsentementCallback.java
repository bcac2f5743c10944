package com.zalvonex.edfetmoi.data.network.edf.callbacks;

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity;

import java.util.List;

/**
 * Callbacks for consent by customer
 */
public abstract class VisualiserConsentementCallback {

    /**
     * Triggered when the consent returns successfully.
     *
     * @param consents Consent
     */
    public abstract void onSuccess(List<ConsentEntity> consents);

    /**
     * Triggered when the consent returns an error.
     *
     * @param isConnectionError is connection error
     */
    public abstract void onError(boolean isConnectionError);

    /**
     * Triggered at the end of the consent request.
     */
    public abstract void onFinished();
}
