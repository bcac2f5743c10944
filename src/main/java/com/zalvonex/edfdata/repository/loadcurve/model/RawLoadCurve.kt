/*
 * Gson root of a load-curve response, holding a step value, the per-day curves and a summary for
 * the whole period.
 */
package com.zalvonex.edfdata.repository.loadcurve.model

import com.google.gson.annotations.SerializedName

data class RawLoadCurve(
    @SerializedName("step") val step: Int,
    @SerializedName("dailyLoadCurves") val dailyLoadCurves: List<RawDailyLoadCurves>,
    @SerializedName("periodLoadCurve") val periodLoadCurve: RawPeriodLoadCurves
)
