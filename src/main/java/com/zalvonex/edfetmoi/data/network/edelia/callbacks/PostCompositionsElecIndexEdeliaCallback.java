package com.zalvonex.edfetmoi.data.network.edelia.callbacks;

import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia;

import java.util.Map;

/**
 * Outcome of posting an electricity index composition: the index the service kept, or the error code and the response map.
 */
public abstract class PostCompositionsElecIndexEdeliaCallback {
    public abstract void onSuccess(ElecIndexEdelia elecIndexEdelia);

    public abstract void onError(boolean isOffline, String errorCode, Map<String, String> map);

    public void onComplete() {
    }

    /** The session expired (the service answered 401). */
    public void onUnauthorized() {
    }
}
