package com.zalvonex.edfetmoi.data.network.edf.callbacks

import java.io.File

/**
 * Outcome of a composed document (PDF) request.
 */
sealed class ComposerDocumentState {

    data class ReceivedPDF(val pdf: File?) : ComposerDocumentState() {
        val file: File?
            get() = pdf
    }

    /**
     * needUserSynchronization is true when the server could not be reached (connection or
     * configuration problem) rather than refusing the document.
     */
    data class FailedReceivingPDF(val needUserSynchronization: Boolean) : ComposerDocumentState() {
        val isProblemWithConnectionOrConfiguration: Boolean
            get() = needUserSynchronization
    }

    object SessionExpired : ComposerDocumentState()
}
