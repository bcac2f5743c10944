/*
 * Holds the token, identifiers and board name/value pairs written into the index-entry request.
 */
package com.zalvonex.edfdata.repository.releve.post.remote.model

data class PostIndexEntryBody(
    var ssoToken: String = "",
    var bpNumber: String,
    var contractId: String,
    var boardList: List<RawBoard>
) {
    data class RawBoard(
        var boardName: String,
        var boardValue: String
    )
}
