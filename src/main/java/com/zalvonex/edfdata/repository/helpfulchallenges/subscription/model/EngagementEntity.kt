/*
 * Engagement response: untyped content plus a non-null list of error entities.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model

data class EngagementEntity(
    val content: Any?,
    val errors: List<AromErrorEntity>
)
