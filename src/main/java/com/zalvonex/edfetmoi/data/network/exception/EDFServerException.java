/*
 * A checked exception that carries an error code string; no message is passed to the Exception
 * superclass, so getMessage returns null.
 */
package com.zalvonex.edfetmoi.data.network.exception;

public class EDFServerException extends Exception {

    public static final long serialVersionUID = 3887418159558586024L;
    public final String errorCode;

    public EDFServerException(String errorCode) {
        this.errorCode = errorCode;
    }

    public EDFServerException(String message, String errorCode) {
        if (message != null) {
            message.length();
        }
        this.errorCode = errorCode;
    }
}
