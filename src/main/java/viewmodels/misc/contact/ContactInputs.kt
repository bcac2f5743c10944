/*
 * Holds mutable mode flags and nullable partner identifiers, all defaulted.
 */
package viewmodels.misc.contact

data class ContactInputs(
   var isConnectedMode: Boolean = false,
   var isClientDigital: Boolean = false,
   var businessPartnerId: String? = null,
   var businessPartnerEmail: String? = null
)
