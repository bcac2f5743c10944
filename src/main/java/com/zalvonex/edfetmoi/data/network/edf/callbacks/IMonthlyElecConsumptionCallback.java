package com.zalvonex.edfetmoi.data.network.edf.callbacks;

import com.zalvonex.edfetmoi.domain.data.conso.consumption.GlobalConsumptionEntity;

/**
 * Electricity consumption services callbacks for monthly consumption
 */
public interface IMonthlyElecConsumptionCallback {

    /**
     * Triggered when the consumption service returns successfully.
     *
     * @param consumption Global Consumption
     */
    void onSuccess(GlobalConsumptionEntity consumption);

    /**
     * Triggered when the consumption service returns an error.
     *
     * @param isConnexionError is connexion error
     */
    void onError(boolean isConnexionError);

    /**
     * Session expiry has its own callback, separate from onError and its connection flag, so each
     * case can be handled on its own.
     */
    void onSessionExpired();
}
