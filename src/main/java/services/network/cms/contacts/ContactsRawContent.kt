/*
 * Wraps one contents item, whose contact fields sit under its data key.
 */
package services.network.cms.contacts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactsRawContent(
    @SerialName("data") val contactRaw: ContactRaw
)
