package com.zalvonex.edfetmoi.presentation.feature.about

/** What the legal screen shows: the legal notices (a styled HTML page), or an error message. */
sealed class LegalInformationViewState {

    data class Data(val html: String) : LegalInformationViewState()

    data class Error(val message: String) : LegalInformationViewState()
}
