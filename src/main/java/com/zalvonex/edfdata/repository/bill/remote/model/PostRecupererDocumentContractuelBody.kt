/*
 * Wraps a bill-document request so that Gson serializes it under the "getRequest" key.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import com.google.gson.annotations.SerializedName

data class PostRecupererDocumentContractuelBody(
    @SerializedName("getRequest")
    val mainRequest: RawBillDocumentMainRequest
)
