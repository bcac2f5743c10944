package com.zalvonex.edfetmoi.data.repository;

/**
 * Enumerates kinds of technical failure, from a missing response body to a timeout.
 */
public enum TechnicalError {
  RESPONSE_BODY_NULL,
  CONNECTION_ERROR,
  NOT_FOUND_ERROR,
  BAD_REQUEST_ERROR,
  UNAUTHORIZED_ERROR,
  INTERNAL_SERVER_ERROR,
  TIMEOUT;

  public final static TechnicalError[] getAllErrors() {
    // Builds a fresh array on each call, in declaration order.
    return new TechnicalError[]{
        RESPONSE_BODY_NULL,
        CONNECTION_ERROR,
        NOT_FOUND_ERROR,
        BAD_REQUEST_ERROR,
        UNAUTHORIZED_ERROR,
        INTERNAL_SERVER_ERROR,
        TIMEOUT
    };
  }
}
