package com.zalvonex.edfetmoi.data.network.edf.callbacks;

import com.zalvonex.edfdata.repository.consumption.model.HistoricalConsumptionEntity;

import java.util.List;

/**
 * Call backs for historical consumption.
 */
public abstract class HistoricalConsumptionCallback {

    /**
     * Triggered when the Historical Consumption returns successfully.
     *
     * @param historicalConsumptions Historical Consumptions
     */
    public abstract void onSuccess(List<HistoricalConsumptionEntity> historicalConsumptions);

    /**
     * Triggered when the Historical Consumption returns an error.
     *
     * @param isConnectionError is connection error
     */
    public abstract void onError(boolean isConnectionError);

    /**
     * Triggered at the end of the Historical Consumption request.
     */
    public abstract void onFinished();
}
