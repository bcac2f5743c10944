package com.zalvonex.edfdata.repository.satisfactionSurvey.remote

import com.google.gson.annotations.SerializedName

/**
 * The survey check's body: the user's identifier, sent as "id" (as the older survey service does).
 */
data class SatisfactionSurveyBody(
    @SerializedName("id")
    val id: String
)
