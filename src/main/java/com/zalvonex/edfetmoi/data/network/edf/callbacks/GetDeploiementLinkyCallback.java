package com.zalvonex.edfetmoi.data.network.edf.callbacks;

import com.zalvonex.edfdata.repository.linky.model.LinkyEntity;

/**
 * Linky callbacks.
 */
public abstract class GetDeploiementLinkyCallback {

    /**
     * Triggered when the Linky returns successfully.
     *
     * @param linky Linky
     */
    public abstract void onSuccess(LinkyEntity linky);

    /**
     * Triggered when the Linky returns an error.
     *
     * @param isConnectionError is connection error
     */
    public abstract void onError(boolean isConnectionError);

    /**
     * Triggered at the end of the Linky request.
     */
    public abstract void onFinished();
}
