package com.zalvonex.edfetmoi.domain.data.cmp

import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.ICookieItem

/** States of the cookie-consent editing screen, posted by its view model. */
sealed class CookiesConsentsViewState {

    /** The consent items are being loaded or the consents saved. */
    object Loading : CookiesConsentsViewState()

    /** The items to show, and whether the refuse-all button is shown. */
    data class Data(
        val configurationItems: List<ICookieItem>,
        val enableRefuseAll: Boolean
    ) : CookiesConsentsViewState() {
        val items: List<ICookieItem> get() = configurationItems
        val showRefuseAll: Boolean get() = enableRefuseAll
    }

    /** The items could not be loaded. */
    object Error : CookiesConsentsViewState()

    /** The consents were saved: category id to accepted/refused value. */
    data class ConsentSaved(val consents: Map<String, String>) : CookiesConsentsViewState()
}
