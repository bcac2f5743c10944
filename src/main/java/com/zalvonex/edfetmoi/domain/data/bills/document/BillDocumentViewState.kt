package com.zalvonex.edfetmoi.domain.data.bills.document

import java.io.File

/**
 * The state of the bill PDF asked by the user: downloading, ready (a local file, or an address to
 * open), failed (isAuthError: the user must sign in again on the web), or the session expired.
 */
sealed class BillDocumentViewState {

    object Loading : BillDocumentViewState()

    data class HasDocument(val file: File?, val url: String?) : BillDocumentViewState()

    data class Error(val isAuthError: Boolean) : BillDocumentViewState()

    object SessionExpired : BillDocumentViewState()
}
