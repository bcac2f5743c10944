/*
 * Posts Loading to viewState when the contact-service chain is subscribed; the Disposable it
 * receives, null or not, is ignored.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import io.reactivex.disposables.Disposable

import kotlin.Unit

internal class ContactServiceLoading(private val viewModel: SubscribedNewServiceActivityViewModel) : Function1<Disposable?, Unit> {
    override fun invoke(disposable: Disposable?): Unit {
        viewModel.viewState.postValue(SubscribedAssurenergiePlusViewState.Loading)
    }
}
