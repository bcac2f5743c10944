/*
 * Gson model reading the main bill response from key listxResponse.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import com.google.gson.annotations.SerializedName

data class PostBillListxResponse(
    @SerializedName("listxResponse")
    val mainResponse: RawBillMainResponse
)
