package com.zalvonex.edfetmoi.data.network.edelia.callbacks;

import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia;

import java.util.ArrayList;

/**
 * Outcome of the older gas indexes request.
 */
public abstract class GetGasIndexEdeliaCallback {
    public abstract void onSuccess(ArrayList<GasIndexEdelia> list);

    public abstract void onError(boolean isOffline, String errorCode);

    public void onComplete() {
    }

    /** The session expired (the service answered 401). */
    public void onUnauthorized() {
    }
}
