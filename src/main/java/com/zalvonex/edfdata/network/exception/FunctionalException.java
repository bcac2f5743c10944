package com.zalvonex.edfdata.network.exception;

/**
 * Raised when a web service answers with a functional error (its status code) or when a request
 * cannot be made from what it was given.
 */
public final class FunctionalException extends Exception {

    public FunctionalException(String message) {
        super(message);
    }

    /**
     * The web service's return code, which the requests pass as the message.
     */
    public String getErrorCode() {
        return getMessage();
    }
}
