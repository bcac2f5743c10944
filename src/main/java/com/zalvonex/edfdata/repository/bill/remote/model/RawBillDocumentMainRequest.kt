package com.zalvonex.edfdata.repository.bill.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The request of a contractual document (JSON), sent as getRequest: the calling application, the
 * business partner the document belongs to and the document's identifier (a bill's PDF id).
 */
data class RawBillDocumentMainRequest(
    @SerializedName("applicationAppelante")
    val consumerApp: String,

    @SerializedName("numeroBp")
    val bpNumber: String,

    @SerializedName("idDocument")
    val documentId: String
)
