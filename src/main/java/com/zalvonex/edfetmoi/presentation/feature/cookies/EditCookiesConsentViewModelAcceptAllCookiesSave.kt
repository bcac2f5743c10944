/*
 * Performs the accept-all save step as a callable: it builds the consent map with every category
 * accepted from the given configuration, stores it, and emits the same map only after the store
 * completes, so a failed store errors instead.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies

import com.zalvonex.edfetmoi.domain.data.cmp.CookiesConsentsConfiguration

import io.reactivex.Single

private class EditCookiesConsentViewModelAcceptAllCookiesSave(private val viewModel: EditCookiesConsentViewModel) :
    Function1<CookiesConsentsConfiguration, Single<HashMap<String, String>>> {
    override fun invoke(configuration: CookiesConsentsConfiguration): Single<HashMap<String, String>> {
        val map = viewModel.buildCookiesAcceptedOrRefusedHashMapUseCaseLazy.value.execute(configuration, true)
        return viewModel.updateCookiesConsentsUseCaseLazy.value.execute(map)
            .andThen(Single.just(map))
    }
}
