/*
 * Posts ErrorContactService to the view model's viewState for any error, null included, without
 * looking at the error itself.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import kotlin.Unit

internal class ContactServiceFailed(private val viewModel: SubscribedNewServiceActivityViewModel) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?): Unit {
        viewModel.viewState.postValue(SubscribedAssurenergiePlusViewState.ErrorContactService)
    }

}
