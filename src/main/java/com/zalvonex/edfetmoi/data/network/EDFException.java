/*
 * Unchecked exception whose message is also kept in the public final message field for direct
 * reading.
 */
package com.zalvonex.edfetmoi.data.network;

public class EDFException extends RuntimeException {

    public static final long serialVersionUID = 2526799473693768487L;

    public EDFException(final String message) {
        super(message);
        this.message = message;
    }

    public final String message;

}
