/*
 * Serializable record of one error; only the identifier is required, and code must be passed even
 * when null.
 */
package com.zalvonex.edfetmoi.legacydatastores.common.models

import kotlinx.serialization.Serializable

@Serializable
data class AromError(
    val identifier: String,
    val code: String?,
    val description: String? = null,
    val severity: String? = null,
    val type: String? = null
)
