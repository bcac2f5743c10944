/*
 * Wraps a bill-document reply that Gson deserializes from the "getResponse" key.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import com.google.gson.annotations.SerializedName

data class PostRecupererDocumentContractuelResponse(
    @SerializedName("getResponse")
    val mainResponse: RawBillDocumentMainResponse
)
