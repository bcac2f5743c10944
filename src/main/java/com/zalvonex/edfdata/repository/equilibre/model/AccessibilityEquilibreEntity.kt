/*
 * Immutable record of one accessibility request: offer, client, pdlNumber, status and typeDemande
 * are required, and the rest may be null.
 */
package com.zalvonex.edfdata.repository.equilibre.model

import org.joda.time.LocalDate

data class AccessibilityEquilibreEntity(
    val offerCode: String,
    val clientId: String,
    val elecContractId: String?,
    val gazContractId: String?,
    val numAccordCo: String?,
    val pceNumber: String?,
    val pdlNumber: String,
    val reason: String?,
    val status: String,
    val horodateDemande: LocalDate?,
    val typeDemande: String
) {
    companion object {
        /**
         * Status value with exact letter case, as a compile-time constant.
         */
        const val ACCESSIBILITY_EQUILIBRE_STATUS_OK = "Ok"
    }
}
