package com.zalvonex.edfdata.repository.document.remote

/**
 * The composer service's answer as read: its return code (empty when absent) and the document,
 * Base64-encoded (null when absent).
 */
data class RawComposerDocument(
    val errorCode: String,
    val encodedDocument: String?
)
