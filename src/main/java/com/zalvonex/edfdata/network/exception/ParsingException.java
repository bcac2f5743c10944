package com.zalvonex.edfdata.network.exception;

/**
 * Raised when the answer of a web service cannot be read.
 */
public final class ParsingException extends Exception {

    /**
     * The web service whose answer could not be read.
     */
    public final String wsName;

    public ParsingException(String wsName, String message) {
        super(wsName + ": " + message);
        this.wsName = wsName;
    }
}
