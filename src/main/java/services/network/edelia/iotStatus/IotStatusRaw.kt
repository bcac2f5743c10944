/*
 * Serializable payload of raw capability entries and provider status entries.
 */
package services.network.edelia.iotStatus

import kotlinx.serialization.Serializable

@Serializable
internal data class IotStatusRaw(
    val capabilities: List<RawCapabilities>,
    val providerStatus: List<RawProvidersStatus>,
)
