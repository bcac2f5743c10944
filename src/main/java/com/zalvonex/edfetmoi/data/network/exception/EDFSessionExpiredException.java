/*
 * A checked exception with no message or fields; its type alone signals the condition.
 */
package com.zalvonex.edfetmoi.data.network.exception;

public class EDFSessionExpiredException extends Exception {

    public static final long serialVersionUID = 4426870803190490773L;

    public EDFSessionExpiredException() {
        super();
    }
}
