/*
 * Parsed response of an IBAN change call: error code and message from the EnteteSortie header,
 * plus optional RawHoming bank name, street and city.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

data class PostAjouterModifierIbanResponse(
    var errorCode: String,
    var errorMessage: String,
    var rawHoming: RawHoming? = null
) {
    data class EnteteSortie(
        var errorCode: String = "",
        var errorMessage: String = ""
    )

    data class RawHoming(
        var bankName: String? = "",
        var bankStreet: String? = "",
        var bankCity: String? = ""
    )
}
