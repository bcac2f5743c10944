/*
 * Pairs a provider, held as a plain string, with its IotStatus value.
 */
package com.zalvonex.edfetmoi.domain.data.iot

data class ProviderStatusEntity(
    val provider: String,
    val status: IotStatus
)
