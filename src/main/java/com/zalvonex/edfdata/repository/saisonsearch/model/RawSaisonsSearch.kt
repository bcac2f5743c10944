/*
 * Gson model of the season search response: an optional list of content entries and an optional
 * list of errors.
 */
package com.zalvonex.edfdata.repository.saisonsearch.model

import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.RawAromError
import com.google.gson.annotations.SerializedName

data class RawSaisonsSearch(
    @SerializedName("content")
    val content: List<RawSaisonsSearchContent>?,
    @SerializedName("errors")
    val errors: List<RawAromError>?
)
