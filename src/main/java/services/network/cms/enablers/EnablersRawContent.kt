/*
 * Wraps one EnablerRaw, read from the JSON field named data.
 */
package services.network.cms.enablers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnablersRawContent(
    @SerialName("data") val enablerRaw: EnablerRaw
)
