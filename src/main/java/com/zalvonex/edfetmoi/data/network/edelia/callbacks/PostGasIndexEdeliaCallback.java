package com.zalvonex.edfetmoi.data.network.edelia.callbacks;

import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia;

import java.util.Map;

/**
 * Outcome of putting a gas index: the index the service kept, or the error code and the response map.
 */
public abstract class PostGasIndexEdeliaCallback {
    public abstract void onSuccess(GasIndexEdelia gasIndexEdelia);

    public abstract void onError(boolean isOffline, String errorCode, Map<String, String> map);

    public void onComplete() {
    }

    /** The session expired (the service answered 401). */
    public void onUnauthorized() {
    }
}
