/*
 * Holds the parsed bill listing: a status code and a list of bills. Each bill carries an id, a
 * type, three date strings and an amount, all nullable and null by default.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

data class PostVisualiserFactureResponse @JvmOverloads constructor(
    val statusCode: String? = null,
    var bills: List<RawBill> = mutableListOf()
) {
    data class Resume(
        var type: String? = null,
        var issuedDate: String? = null,
        var debitDate: String? = null,
        var expiryDate: String? = null,
        var amount: Double? = null
    )

    data class RawBill @JvmOverloads constructor(
        var id: String? = null,
        var type: String? = null,
        var issuedDate: String? = null,
        var debitDate: String? = null,
        var expiryDate: String? = null,
        var amount: Double? = null
    )
}
