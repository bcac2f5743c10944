/*
 * Maps a failed subscribed-service load to a view state: an AccessTokenExpiredException becomes
 * ErrorSessionExpired, and any other error, null included, becomes ErrorSubscribedService.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException

import kotlin.Unit

internal class SubscribedServiceFailed(private val viewModel: SubscribedNewServiceActivityViewModel) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?): Unit {
        if (error is AccessTokenExpiredException) {
            viewModel.viewState.postValue(SubscribedAssurenergiePlusViewState.ErrorSessionExpired)
        } else {
            viewModel.viewState.postValue(SubscribedAssurenergiePlusViewState.ErrorSubscribedService)
        }
    }
}
