package features.contact

/**
 * Every field is mutable and defaulted, so ContactInputs() means not connected, not digital, no
 * partner.
 */
data class ContactInputs (
    //connected or not-connected mode
    var isConnectedMode : Boolean = false,
    //Client digital or not
    var isClientDigital : Boolean = false,
    //Business partner id linked to the current user
    var businessPartnerId: String? = null,
    //Business partner email linked to the current user
    var businessPartnerEmail: String? = null,
)
