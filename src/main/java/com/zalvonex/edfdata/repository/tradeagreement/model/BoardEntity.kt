package com.zalvonex.edfdata.repository.tradeagreement.model

/**
 * One index board (cadran) of a meter: its type (a Transco12 key), its label, its last index
 * and whether the user may enter a new index on it.
 */
class BoardEntity(
    var _type: String? = null,
    var _labelboard: String? = null,
    var _editable: Boolean = false,
    var lastIndex: String? = null,
    var wheels: Int? = null
) {
    val type: String?
        get() = _type

    val labelboard: String?
        get() = _labelboard

    val editable: Boolean
        get() = _editable
}
