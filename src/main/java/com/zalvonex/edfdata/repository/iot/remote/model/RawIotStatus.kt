package com.zalvonex.edfdata.repository.iot.remote.model

/**
 * Status of the connected objects of the site: the capabilities they give (by code) and each
 * provider's status (the same answer as the newer network layer's IotStatusRaw).
 */
data class RawIotStatus(
    val capabilities: List<Capability>? = null,
    val providerStatus: List<ProviderStatus>? = null
) {
    data class Capability(
        val code: String? = null
    )

    data class ProviderStatus(
        val provider: String? = null,
        val value: String? = null
    )
}
