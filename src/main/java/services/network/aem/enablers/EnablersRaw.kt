package services.network.aem.enablers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The CMS enablers document: its entries under "contents", as the other CMS lists (URLs,
 * contacts) of this package family.
 */
@Serializable
data class EnablersRaw(@SerialName("contents") val enablers: List<EnablersRawContent>)
