/*
 * Publishes the outcome of a successful accept-all save as a callable: consentSaved becomes true
 * first, then viewState carries ConsentSaved with the saved map.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies

import com.zalvonex.edfetmoi.domain.data.cmp.CookiesConsentsViewState

private class EditCookiesConsentViewModelAcceptAllCookiesPublishSaved(private val viewModel: EditCookiesConsentViewModel) :
    Function1<HashMap<String, String>, Unit> {
    override fun invoke(map: HashMap<String, String>) {
        viewModel.consentSaved.postValue(true)
        viewModel.viewState.postValue(CookiesConsentsViewState.ConsentSaved(map))
    }
}
