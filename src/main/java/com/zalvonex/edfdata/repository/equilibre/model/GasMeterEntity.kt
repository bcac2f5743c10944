/*
 * Mirrors GasMeter; both fields are nullable, so readers must handle absence.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class GasMeterEntity(
    val type: String?,
    val digitNumber: Int?
)
