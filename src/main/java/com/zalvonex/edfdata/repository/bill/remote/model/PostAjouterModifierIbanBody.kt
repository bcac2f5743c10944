/*
 * Carries the SSO token, BP and agreement numbers and the owner and IBAN that createXMLBody writes
 * as XML.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

data class PostAjouterModifierIbanBody(

    var ssoToken: String? = "",
    var idBp: String,
    var idAgreement: String,
    var bankData: BankData

) {
    data class BankData(
        var owner: String,
        var iban: String
    )
}
