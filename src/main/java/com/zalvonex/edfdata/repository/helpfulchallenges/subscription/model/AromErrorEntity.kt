/*
 * Holds one error: a required code plus optional description, severity and type.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model

data class AromErrorEntity(
    val code: String,
    val description: String?,
    val severity: String?,
    val type: String?
)
