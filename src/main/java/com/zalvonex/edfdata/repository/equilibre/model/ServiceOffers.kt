/*
 * Pairs a required code with a non-null list of StatusHistory entries, which may be empty.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class ServiceOffers(
    val code: String,
    val statusHistory: List<StatusHistory>,
)
