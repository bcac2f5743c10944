package com.zalvonex.edfdata.repository.service.model

/**
 * A contractual service the trade agreement is eligible to, with its eligibility state as the
 * customer portal gives it.
 */
data class EligibilityServiceEntity(
    val serviceName: String?,
    val state: String?
)
