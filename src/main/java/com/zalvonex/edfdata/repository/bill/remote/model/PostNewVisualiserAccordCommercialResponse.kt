/*
 * Response model for visualiserAccordCommercial: a status code and the parsed agreement items,
 * plus Detail and Facturation holders that are filled while parsing.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import com.zalvonex.edfdata.repository.bill.remote.model.PostVisualiserAccordCommercialResponse.RawPaymentInfo

data class PostNewVisualiserAccordCommercialResponse @JvmOverloads constructor(
    val statusCode: String? = null,
    var items: List<RawPaymentInfo> = mutableListOf()
) {

    /**
     * soldeReel has no default, so every construction of Detail must supply it.
     */
    data class Detail @JvmOverloads constructor(
        var canEditIban: Boolean? = null,
        var extendedNum: String? = null,
        var soldeReel: Double
    )

    data class Facturation @JvmOverloads constructor(
        var billingPeriodicity: String? = null,
        var nextBillDate: String? = null
    )

}
