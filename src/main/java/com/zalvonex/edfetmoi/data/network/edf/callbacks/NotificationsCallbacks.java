package com.zalvonex.edfetmoi.data.network.edf.callbacks;

/**
 * Notifications services callbacks.
 */
public abstract class NotificationsCallbacks {
    /**
     * Triggered when the notifications service returns an error.
     *
     * @param isConnexionError is connexion error
     */
    public abstract void onError(boolean isConnexionError, String code);

    /**
     * Triggered when the display flag is set.
     *
     */
    public abstract void onDisplay();
}
