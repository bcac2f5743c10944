/*
 * Contract for receiving a list of contract change records, or an error with an offline flag and
 * code, then completion.
 */
package com.zalvonex.edfetmoi.data.network.edelia.callbacks;

import com.zalvonex.edfetmoi.data.model.edelia.ElecSupplyContractChanges;

import java.util.List;

public abstract class GetElecSupplyContractChangesCallback {
    public abstract void onSuccess(List<ElecSupplyContractChanges> list);

    public abstract void onError(boolean isOffline, String errorCode);

    public abstract void onComplete();
}
