package com.zalvonex.edfetmoi.data.network.edelia.callbacks;

import com.zalvonex.edfetmoi.data.model.edelia.GasConsumptions;

/**
 * Outcome of the older gas consumptions request.
 */
public abstract class GetGasConsumptionsEdeliaCallback {
    public abstract void onSuccess(GasConsumptions gasConsumptions);

    public abstract void onError(boolean isOffline, String errorCode);

    public void onComplete() {
    }

    /** The session expired (the service answered 401). */
    public void onUnauthorized() {
    }
}
