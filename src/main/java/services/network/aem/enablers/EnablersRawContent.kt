/*
 * Wraps one EnablerRaw under the JSON "data" key of a list item.
 */
package services.network.aem.enablers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnablersRawContent(
    @SerialName("data")
    var enablerRaw: EnablerRaw,
)
