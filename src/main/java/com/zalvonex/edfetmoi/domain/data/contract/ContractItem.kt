/*
 * Groups one contract's termination status, energy, title, optional labels and identifiers, offer
 * data and price zone into one value.
 */
package com.zalvonex.edfetmoi.domain.data.contract

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

data class ContractItem(
    val isTerminated: Boolean,
    val energy: Transco01,
    val title: String,
    val canBeTerminated: Boolean,
    val endDate: String?,
    val hphcLabel: String?,
    val pdl: String?,
    val offerData: ContractOfferData,
    val priceZone: Int?
)
