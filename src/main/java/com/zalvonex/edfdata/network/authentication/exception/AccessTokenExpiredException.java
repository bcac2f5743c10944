package com.zalvonex.edfdata.network.authentication.exception;

import java.io.IOException;

/**
 * Raised when no valid access token is at hand and none could be obtained: the session has
 * expired. An IOException, so that it reaches the caller of an HTTP call as that call's error.
 */
public final class AccessTokenExpiredException extends IOException {

    public AccessTokenExpiredException() {
        super("Access token expired");
    }
}
