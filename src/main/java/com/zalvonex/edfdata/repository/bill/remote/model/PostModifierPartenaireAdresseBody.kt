/*
 * Holds the token, bpNumber and address that createXMLBody writes. Null optional address parts are
 * left out of the XML.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

data class PostModifierPartenaireAdresseBody(
    var token :String = "",
    var bpNumber :String,
    var partnerAddress: PartnerAddress) {
    data class PartnerAddress (
        var streetNum:String? = null,
        var streetName:String,
        var complement:String? = null,
        var zipCode:String? = null,
        var city:String,
        var place:String? = null
    )
}
