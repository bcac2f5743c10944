/*
 * Holds an offer's name, tariff option and subscribed power, each optional.
 */
package com.zalvonex.edfetmoi.domain.data.contract

data class ContractOfferData(
    val offerName: String?,
    val tariffOption: String?,
    val subscribedPower: String?
)
