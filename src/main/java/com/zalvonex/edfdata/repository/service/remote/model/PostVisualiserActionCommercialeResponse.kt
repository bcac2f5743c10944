/*
 * Holds an error code and message plus a mutable list of RawActionCommerciale items with nullable
 * fields; @JvmOverloads lets Java callers omit the list.
 */
package com.zalvonex.edfdata.repository.service.remote.model

data class PostVisualiserActionCommercialeResponse @JvmOverloads constructor(
    var errorCode: String,
    var errorMessage: String,
    var items: MutableList<RawActionCommerciale> = mutableListOf()
) {

    data class EnteteSortie(
        var errorCode: String = "",
        var errorMessage: String = ""
    )

    data class RawActionCommerciale(
        var identifiant: String?,
        var statut: String?
    )
}
