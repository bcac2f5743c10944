package com.zalvonex.edfetmoi.data.network.edf.callbacks;

/**
 * Waiting callback
 */
public abstract class WaitingCallback {

    /**
     * Triggered when the waiting request is ready
     */
    public abstract void onReady();
}
