/*
 * Nullable type string plus a nullable Int digitNumber, compared by value.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class GasMeter(
    val type: String?,
    val digitNumber: Int?
)
