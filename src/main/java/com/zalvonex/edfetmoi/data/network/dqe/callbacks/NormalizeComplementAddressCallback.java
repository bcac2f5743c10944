/*
 * Result callback for address normalization: onSuccess gets the parsed reply, onError a flag and a
 * message.
 */
package com.zalvonex.edfetmoi.data.network.dqe.callbacks;

import com.zalvonex.edfetmoi.data.model.edf.ComplementAddress;

public abstract class NormalizeComplementAddressCallback {
    public abstract void onSuccess(ComplementAddress addressInformation);

    public abstract void onError(boolean failure, String errorMessage);
}
