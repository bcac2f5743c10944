/*
 * Values for the thermometer display; onResultMode is false unless it is passed in.
 */
package com.zalvonex.edfetmoi.domain.data.consogoal

internal data class ThermometerData(
    val goalValue: Int,
    val currentValue: Int,
    val onResultMode: Boolean = false,
    val amount: String,
    val isHappy: Boolean,
    val popupContent: String
)
