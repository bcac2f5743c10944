package com.zalvonex.edfdata.network.exception;

/**
 * Exception raised when the connection is unavailable.
 *
 */
public final class ConnectionUnavailableException extends Exception {
}
