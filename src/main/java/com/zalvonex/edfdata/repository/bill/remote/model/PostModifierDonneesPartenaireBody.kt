/*
 * Request body for changing a partner's contact data, shaped like the JSON sketched below: token
 * defaults to empty, bpNumber and contactInformations must be given, and every contact field is
 * nullable.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

/*
    "token": "...",
    "bpNumber": "...",
    "contactInformations": {
        "phone" : "...",
        "mobilePhone" : "...",
        "civility": "...",
        "lastNameTitu": "...",
        "firstNameTitu": "...",
        "birthdate" : "...",
        "coTituLastName": "...",
        "coTituFirstName": "..."
    }
 */

data class PostModifierDonneesPartenaireBody(
    var token: String = "",
    var bpNumber: String,
    var contactInformations: ContactInformations
) {

    /**
     * Only phone and mobilePhone can be reassigned; the other fields are val.
     */
    data class ContactInformations(
        var phone: String?,
        var mobilePhone: String?,
        val civility: String?,
        val lastNameTitu: String?,
        val firstNameTitu: String?,
        val birthdate: String?,
        val coTituLastName: String?,
        val coTituFirstName: String?
    )
}
