/*
 * Top-level contacts payload: a contents list whose items each wrap one ContactRaw.
 */
package services.network.cms.contacts

import kotlinx.serialization.Serializable

@Serializable
data class ContactsRaw(val contents: List<ContactsRawContent>)
