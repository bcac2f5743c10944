/*
 * Four authentication events, two of them disconnections; allValues builds a new array on each
 * call, so changing it affects no other caller.
 */
package com.zalvonex.edfetmoi.domain.data.authentication;

public enum AuthenticationEvent {
    EXPLICIT_DISCONNECTION,
    IMPLICIT_DISCONNECTION,
    AUTHENTICATION_REQUIRED,
    SESSION_EXPIRED;

    public static AuthenticationEvent[] allValues() {
        return new AuthenticationEvent[]{EXPLICIT_DISCONNECTION, IMPLICIT_DISCONNECTION, AUTHENTICATION_REQUIRED, SESSION_EXPIRED};
    }
}
