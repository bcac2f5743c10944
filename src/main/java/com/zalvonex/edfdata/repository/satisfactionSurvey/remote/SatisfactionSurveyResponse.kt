package com.zalvonex.edfdata.repository.satisfactionSurvey.remote

import com.google.gson.annotations.SerializedName

/**
 * The survey check's answer: whether the survey is to be shown; absent means no.
 */
data class SatisfactionSurveyResponse(
    @SerializedName("display")
    val display: Boolean? = null
)
