/*
 * Wraps the readings in one serializable object, so a whole list becomes one JSON value.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.models

import kotlinx.serialization.Serializable

@Serializable
data class LoadCurveConsumptionList(
    val loadCurveConsumptions: List<LoadCurveConsumption>,
)
