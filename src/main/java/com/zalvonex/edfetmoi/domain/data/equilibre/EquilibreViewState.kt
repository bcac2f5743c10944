package com.zalvonex.edfetmoi.domain.data.equilibre

/**
 * State of the redirection to the energy-coaching site: loading, the site's address (with an
 * authentication code or without), a session to renew, or an error.
 */
sealed class EquilibreViewState {

    object Loading : EquilibreViewState()

    sealed class HasContent(val url: String) : EquilibreViewState() {
        class Authenticated(url: String) : HasContent(url)
        class NotAuthenticated(url: String) : HasContent(url)
    }

    object SessionExpired : EquilibreViewState()

    object Error : EquilibreViewState()
}
