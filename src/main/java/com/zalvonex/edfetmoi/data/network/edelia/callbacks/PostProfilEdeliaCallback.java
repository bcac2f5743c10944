/*
 * Contract for ProfilEdeliaAPI outcomes: success without data, or an offline flag and error code,
 * then completion.
 */
package com.zalvonex.edfetmoi.data.network.edelia.callbacks;

public abstract class PostProfilEdeliaCallback {

    public abstract void onSuccess();

    public abstract void onError(boolean isOffline, String errorCode);

    public abstract void onComplete();
}
