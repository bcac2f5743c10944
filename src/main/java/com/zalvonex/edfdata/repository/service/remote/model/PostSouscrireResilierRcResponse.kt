/*
 * Holds a return code, its label and a nullable activation date; the nested type carries only the
 * header code and label.
 */
package com.zalvonex.edfdata.repository.service.remote.model

data class PostSouscrireResilierRcResponse(
    var returnCode: String,
    var returnLibelle: String,
    var activationDate: String?
) {
    data class EnteteSortie(
        val returnCode: String = "",
        val returnLibelle: String = ""
    )
}
