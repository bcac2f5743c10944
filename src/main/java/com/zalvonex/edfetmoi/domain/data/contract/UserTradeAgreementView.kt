/*
 * Same display lines and identifiers as UserTradeAgreement, without the termination flag and
 * contract type.
 */
package com.zalvonex.edfetmoi.domain.data.contract

data class UserTradeAgreementView (
    val nameLine: String,
    val addressLine: String?,
    val zipCodeLine: String?,
    val idAgreement: String?,
    val numBp: String?,
    val numBpLine: String?
)
