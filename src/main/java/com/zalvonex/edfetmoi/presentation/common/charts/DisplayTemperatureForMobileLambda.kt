/*
 * Composable function object that holds one bar's SingleGraphBarData, its selection flag and its
 * index, and renders them through DisplayTemperatureForMobile each time it is invoked.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.Composable
import com.zalvonex.edfetmoi.data.common.charts.SingleGraphBarData

private class DisplayTemperatureForMobileLambda(
    val data: SingleGraphBarData,
    val selected: Boolean,
    val index: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DisplayTemperatureForMobile(data, selected, index)
    }
}
