/*
 * Contract for receiving a list of index results, or an error with an offline flag and code, then
 * completion.
 */
package com.zalvonex.edfetmoi.data.network.edelia.callbacks;

import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia;

import java.util.ArrayList;

public abstract class GetElecIndexEdeliaCallback {
    public abstract void onSuccess(ArrayList<ElecIndexEdelia> list);

    public abstract void onError(boolean isOffline, String errorCode);

    public abstract void onComplete();
}
