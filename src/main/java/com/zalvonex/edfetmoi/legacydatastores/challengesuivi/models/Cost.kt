/*
 * Serializable holder for a cost total, which defaults to NaN when the field is absent.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import kotlinx.serialization.Serializable

@Serializable
data class Cost(
    var total: Float = Float.NaN,
)
