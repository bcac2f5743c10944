/*
 * Receives the outcome of a request that yields a PDF file: the file, an error or session expiry.
 */
package com.zalvonex.edfetmoi.data.network.edf.callbacks;

import java.io.File;

/**
 * Composer Document callbacks
 */
public interface ComposerDocumentCallback {

    void onSuccess(File pdf);

    /**
     * The error carries a number string along with the connection-error flag.
     */
    void onError(boolean isConnectionError, String number);

    void onSessionExpired();
}
