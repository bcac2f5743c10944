/*
 * Gson body that nests the main bill request under key listxRequest.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import com.google.gson.annotations.SerializedName

data class PostBillListxRequestBody(
    @SerializedName("listxRequest")
    val mainRequestBody: RawBillMainRequestBody
)
