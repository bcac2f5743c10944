package com.zalvonex.edfetmoi.data.network.edelia.callbacks;

import com.zalvonex.edfetmoi.data.model.edelia.GasSupplyContractChanges;

import java.util.List;

/**
 * Outcome of the older gas supply contract changes request.
 */
public abstract class GetGasSupplyContractChangesCallback {
    public abstract void onSuccess(List<GasSupplyContractChanges> list);

    public abstract void onError(boolean isOffline, String errorCode);

    public void onComplete() {
    }

    /** The session expired (the service answered 401). */
    public void onUnauthorized() {
    }
}
