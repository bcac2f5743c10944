/*
 * Holds the flattened result of the change-request XML response: three error fields plus request
 * id and status, all nullable and null until parsed.
 */
package com.zalvonex.edfdata.repository.user.remote.model

data class PostDemanderChangementIdMailResponse(

    var errorCode: String? = null,
    var errorType: String? = null,
    var errorDescription: String? = null,

    var requestId: Int? = null,
    var requestStatus: String? = null,
) {
    /**
     * Temporary carrier for one error header section before its values are copied into the outer
     * class.
     */
    data class EnteteSortie(
        var errorCode: String? = null,
        var errorType: String? = null,
        var errorDescription: String? = null,
    )

    data class EnteteADGSortie(
        var requestId: Int? = null,
        var requestStatus: String? = null,
    )
}
