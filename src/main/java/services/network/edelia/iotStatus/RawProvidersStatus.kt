/*
 * Serializable pair of provider and value strings, both required when decoded.
 */
package services.network.edelia.iotStatus

import kotlinx.serialization.Serializable

@Serializable
data class RawProvidersStatus(
    val provider: String,
    val value: String,
)
