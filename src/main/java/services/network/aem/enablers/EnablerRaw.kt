/*
 * Decoded JSON form of one enabler: its key, on/off flag and optional app-version bounds.
 */
package services.network.aem.enablers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null bound leaves that side of the version range open.
 */
@Serializable
data class EnablerRaw(
    @SerialName("VANNE_version_maximale")
    val maxVersion: String?,
    @SerialName("VANNE_code")
    val key: String,
    @SerialName("VANNE_valeur")
    val isEnabled: Boolean,
    @SerialName("VANNE_version_minimale")
    val minVersion: String?,
)
