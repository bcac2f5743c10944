package com.zalvonex.edfetmoi.data.network.edf.callbacks;

import com.zalvonex.edfetmoi.data.model.edf.TelefactKey;

/**
 * Telefact Key callbacks
 */
public abstract class TelefactKeyCallback {

    /**
     * Triggered when the telefact Key returns successfully.
     *
     * @param telefactKey Telefact Key
     */
    public abstract void onSuccess(TelefactKey telefactKey);

    /**
     * Triggered when the telefact Key returns an error.
     *
     * @param isConnectionError is connection error
     */
    public abstract void onError(boolean isConnectionError);

    /**
     * Triggered at the end of the telefact request.
     */
    public abstract void onFinished();
}
