package com.zalvonex.edfdata.repository.service.model

/**
 * A billing service (e.g. MENS_ANNUELLE, the annual monthly payment) of the trade agreement, with
 * its eligibility state (ESTIM_ELEC, SANS_ESTIM_ELEC...).
 */
data class EligibleBillingServiceEntity(
    val serviceName: String?,
    val state: String?
)
