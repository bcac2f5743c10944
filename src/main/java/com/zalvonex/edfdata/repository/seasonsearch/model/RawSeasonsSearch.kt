/*
 * Holds a season search response as Gson reads it from JSON; either list is null when its key is
 * absent.
 */
package com.zalvonex.edfdata.repository.seasonsearch.model

import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.RawAromError
import com.google.gson.annotations.SerializedName

data class RawSeasonsSearch (
    @SerializedName("content")
    val content: List<RawSeasonsSearchContent>?,
    @SerializedName("errors")
    val errors: List<RawAromError>?
)
