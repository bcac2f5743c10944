/*
 * Raw engagement response: content stays untyped and the error list may be null.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model

import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.AromErrorJsonAdapter
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.RawAromError
import com.google.gson.annotations.JsonAdapter

/**
 * Gson reads and writes this type through PutEngagementResponseAdapter instead of plain
 * reflection.
 */
@JsonAdapter(PutEngagementResponseAdapter::class)
data class RawEngagement(
    val content: Any?,

    @JsonAdapter(AromErrorJsonAdapter::class)
    val errors: List<RawAromError>?
)
