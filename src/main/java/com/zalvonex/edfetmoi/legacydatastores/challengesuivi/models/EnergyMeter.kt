/*
 * Serializable energy meter total, which defaults to NaN when the field is absent from the input.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import kotlinx.serialization.Serializable

@Serializable
data class EnergyMeter(
    var total: Float = Float.NaN,
)
