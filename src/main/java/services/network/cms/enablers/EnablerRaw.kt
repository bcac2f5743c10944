/*
 * Decoded form of one enabler record; a null minimum or maximum version leaves that side of the
 * range open when filtering.
 */
package services.network.cms.enablers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnablerRaw(
    @SerialName("VANNE_version_maximale") val maxVersion: String?,
    @SerialName("VANNE_code") val key: String,
    @SerialName("VANNE_valeur") val isEnabled: Boolean,
    @SerialName("VANNE_version_minimale") val minVersion: String?,
)
