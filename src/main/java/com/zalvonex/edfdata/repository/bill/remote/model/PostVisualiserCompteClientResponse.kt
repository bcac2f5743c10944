/*
 * Holds a parsed account response. The service status code stays null when it is absent, and the
 * raw payment entries default to an empty list.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

data class PostVisualiserCompteClientResponse @JvmOverloads constructor(
    var codeEtatService: String? = null,
    var paymentsHistory: List<RawPaymentHistory> = ArrayList()
) {

    data class RawPaymentHistory @JvmOverloads constructor(
        var datePiece: String = "",
        var montant: Double = 0.0,
        var typePiece: String = ""
    )

}
