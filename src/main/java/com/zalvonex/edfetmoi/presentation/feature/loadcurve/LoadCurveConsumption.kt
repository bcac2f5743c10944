/*
 * One load-curve point: an optional date with its energy, cost and tariff heading.
 */
package com.zalvonex.edfetmoi.presentation.feature.loadcurve

import java.util.Date

data class LoadCurveConsumption(
    val date: Date?,
    val energy: Double,
    val cost: Double,
    val tariffHeading: String
)
