package com.zalvonex.edfetmoi.data.model.edf

/**
 * What the payment mode screen may offer a trade agreement: automatic payment (PA), monthly
 * payment (mensualisation), and whether the monthly plan comes with an estimate.
 */
class PaMensuInfo {
    var eligibleMensu: Boolean = false
    var eligiblePA: Boolean = false
    var presenceEstim: Boolean = false
}
