/*
 * Screen states for the eligibility services list: either an expired session or content holding
 * the services untyped.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services

sealed class EligibilityServicesViewState {
    object SessionExpired: EligibilityServicesViewState()
    data class Content(val services :List<Any>): EligibilityServicesViewState()
}
