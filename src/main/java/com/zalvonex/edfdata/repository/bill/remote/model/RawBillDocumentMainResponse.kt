package com.zalvonex.edfdata.repository.bill.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The answer carrying a contractual document (JSON), read from getResponse: the service's return
 * code (only zeros, or none, for a success) and the document, encoded in Base64.
 */
data class RawBillDocumentMainResponse(
    @SerializedName("codeRetour")
    val returnCode: String?,

    @SerializedName("document")
    val document: String?
)
