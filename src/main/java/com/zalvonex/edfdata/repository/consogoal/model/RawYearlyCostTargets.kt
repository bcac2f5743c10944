/*
 * Gson-mapped yearly cost target: nullable goal from JSON "value", year and alert.
 */
package com.zalvonex.edfdata.repository.consogoal.model

import com.google.gson.annotations.SerializedName

data class RawYearlyCostTargets(
    @SerializedName("value")
    val goal: Int?,
    val year: String?,
    val alert: RawAlertYearlyCost
)
