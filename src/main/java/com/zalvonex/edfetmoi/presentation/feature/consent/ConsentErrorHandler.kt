/*
 * Turns a failure into a view state posted on the view model: an expired access token becomes
 * SessionExpired, and any other throwable becomes a generic Error.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState

internal class ConsentErrorHandler(
    private val model: EditConsentViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        val state = if (it is AccessTokenExpiredException) {
            ConsentViewState.SessionExpired
        } else {
            ConsentViewState.Error()
        }
        model.viewState.postValue(state)
    }
}
