/*
 * Contract for PutElecIndexEdeliaAPI outcomes: the parsed index on success, or offline flag, error
 * code and possibly null bundle.
 */
package com.zalvonex.edfetmoi.data.network.edelia.callbacks;

import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia;

import java.util.Map;

public abstract class PostElecIndexEdeliaCallback {
    public abstract void onSuccess(ElecIndexEdelia elecIndexEdelia);

    public abstract void onError(boolean isOffline, String errorCode, Map<String, String> map);

    public abstract void onComplete();
}
