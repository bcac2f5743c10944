/*
 * Posts Loading to the view model's viewState when the accept-all chain is subscribed; the
 * Disposable goes unused, and postValue allows any thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies

import com.zalvonex.edfetmoi.domain.data.cmp.CookiesConsentsViewState

import io.reactivex.disposables.Disposable

private class EditCookiesConsentViewModelAcceptAllCookiesShowLoading(private val viewModel: EditCookiesConsentViewModel) :
    Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        viewModel.viewState.postValue(CookiesConsentsViewState.Loading)
    }
}
