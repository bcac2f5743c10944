/*
 * Holds a consumption cost as display text with a nullable trendRedId.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

data class ElecConsumption(val cost: String, val trendRedId: Int?)
