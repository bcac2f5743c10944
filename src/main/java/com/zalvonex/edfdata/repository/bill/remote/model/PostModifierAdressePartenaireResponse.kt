/*
 * Holds a reply's return code and label, with EnteteSortie buffering them during parsing.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

data class PostModifierAdressePartenaireResponse(
    var returnCode: String,
    var returnLibelle: String
) {

    data class EnteteSortie(
        var returnCode: String = "",
        var returnLibelle: String = "",
    )
}
