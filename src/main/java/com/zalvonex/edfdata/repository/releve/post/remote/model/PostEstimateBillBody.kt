/*
 * Holds the fields of an estimated-bill request: caller header, token, BP and agreement numbers,
 * and optional electricity and gas readings.
 */
package com.zalvonex.edfdata.repository.releve.post.remote.model

data class PostEstimateBillBody(
    var headerInputType: HeaderInputType,
    var ssoToken: String = "",
    var bpNumber: String,
    var accordCoNumber: String,
    var releveElecEntry: ReleveElecEntry?,
    var releveGazEntry: ReleveGazEntry?
) {
    data class HeaderInputType(
        var idAppelant: String,
        var idCanal: String,
    )

    /**
     * One reading, pairing a cadran with its index, both kept as strings; electricity and gas
     * entries share this shape.
     */
    data class RawBoard(
        var cadran: String,
        var index: String,
    )

    data class ReleveElecEntry(
        var listItem: List<RawBoard>?
    )

    data class ReleveGazEntry(
        var listItem: List<RawBoard>?
    )
}
