/*
 * Eight authentication states, several of them NEED_ steps before AUTHENTICATED; allValues returns
 * them in a fresh array.
 */
package com.zalvonex.edfetmoi.domain.data.authentication;

public enum AuthenticationState {
    NOT_AUTHENTICATED,
    NEED_MIRE_AUTHENTICATION,
    NEED_ACCESS_TOKEN,
    NEED_FINGERPRINT_ACCESS,
    AUTHENTICATED,
    NONE,
    NEED_MIRE_RESET_PASSWORD,
    AFTER_SYNCHRONIZATION_SUCCESS;

    /**
     * Order follows the declaration, so NONE sits sixth rather than first or last.
     */
    public static AuthenticationState[] allValues() {
        return new AuthenticationState[]{NOT_AUTHENTICATED, NEED_MIRE_AUTHENTICATION, NEED_ACCESS_TOKEN, NEED_FINGERPRINT_ACCESS, AUTHENTICATED, NONE, NEED_MIRE_RESET_PASSWORD, AFTER_SYNCHRONIZATION_SUCCESS};
    }
}
