package com.zalvonex.edfetmoi.presentation.feature.authentication

/**
 * Runs when the invalidated-refresh-token dialog closes: the sign-in screen no longer waits, so
 * its loader goes.
 */
class InvalidateRefreshTokenPopupHandler(val fragment: AuthenticationFragment) : () -> Unit {
    override fun invoke() {
        fragment.setLoading(false)
    }
}
