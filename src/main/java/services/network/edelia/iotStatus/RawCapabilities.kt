/*
 * Serializable record holding one required capability code string; decoding fails if it is
 * missing.
 */
package services.network.edelia.iotStatus

import kotlinx.serialization.Serializable

@Serializable
data class RawCapabilities(
    val code: String,
)
