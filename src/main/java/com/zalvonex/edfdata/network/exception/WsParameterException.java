package com.zalvonex.edfdata.network.exception;

/**
 * Exception raised when a parameter is not correct for a webservice.
 *
 */
public final class WsParameterException extends Exception {
}
