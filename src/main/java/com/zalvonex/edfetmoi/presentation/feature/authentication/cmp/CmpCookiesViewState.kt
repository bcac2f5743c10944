package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp

/**
 * The cookie-consent pop-up's state: saving, or saved with the consent to record.
 */
sealed class CmpCookiesViewState {

    object Loading : CmpCookiesViewState()

    data class ConsentSaved(val consents: Map<String, String>) : CmpCookiesViewState()
}
