/*
 * Describes one trade agreement for listing: display lines, identifiers, whether it is terminated
 * and an optional contract type.
 */
package com.zalvonex.edfetmoi.domain.data.contract

import com.zalvonex.edfetmoi.data.model.enums.ConsentsEnergyState

data class UserTradeAgreement (
    val nameLine: String,
    val addressLine: String?,
    val zipCodeLine: String?,
    val idAgreement: String?,
    val numBp: String?,
    val numBpLine: String?,
    val isTerminated: Boolean,
    val contractType: ConsentsEnergyState?
)
