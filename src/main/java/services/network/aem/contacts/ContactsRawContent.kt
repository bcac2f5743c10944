/*
 * Wraps one contents element, whose contact fields are nested under the "data" key, as a
 * ContactRaw.
 */
package services.network.aem.contacts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ContactsRawContent(
    @SerialName("data") val contactRaw: ContactRaw
)
