package com.zalvonex.edfetmoi.data.network.edf.callbacks;

import com.zalvonex.edfetmoi.data.model.edf.Bill;

import java.util.List;

/**
 * Call backs for Bills.
 */
public abstract class BillsCallback {

    /**
     * Triggered when the bills returns successfully.
     *
     * @param bills Bill list
     */
    public abstract void onSuccess(List<Bill> bills);

    /**
     * Triggered when the bills returns an error.
     *
     * @param isConnexionError is connexion error
     */
    public abstract void onError(boolean isConnexionError);

    /**
     * Triggered at the end of the bills request.
     */
    public abstract void onFinished();
}
