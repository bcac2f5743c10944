/*
 * Serializable wrapper holding the errors as one list, so they encode as one JSON object.
 */
package com.zalvonex.edfetmoi.legacydatastores.common.models

import kotlinx.serialization.Serializable

@Serializable
data class AromErrorList(
    val errors: List<AromError>
)
