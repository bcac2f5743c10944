package com.zalvonex.edfdata.repository.bill.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The request of the bill list (JSON), sent as listxRequest: the calling application, the
 * business partner and trade agreement whose bills are listed, and the oldest issue date wanted
 * (yyyy-MM-dd).
 */
data class RawBillMainRequestBody(
    @SerializedName("applicationAppelante")
    val consumerApp: String,

    @SerializedName("numeroBp")
    val bpNumber: String,

    @SerializedName("numeroAcc")
    val tradeAgreementId: String,

    @SerializedName("dateMin")
    val minDate: String
)
