/*
 * Top-level decoded contacts payload; its contents list holds one element per contact entry, in
 * payload order.
 */
package services.network.aem.contacts

import kotlinx.serialization.Serializable

@Serializable
internal data class ContactsRaw(
    val contents: List<ContactsRawContent>
)
