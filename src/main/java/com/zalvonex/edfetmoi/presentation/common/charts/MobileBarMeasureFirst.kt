/*
 * Measure callback for a layout modifier. It measures the child with the incoming constraints
 * unchanged and stores the child's height in the shared MutableState so other composables can read
 * it. It then reports a layout exactly the child's size, placed by MobileBarPlaceFirst.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class MobileBarMeasureFirst(private val heightState: MutableState<Dp>) :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // toDp divides by the scope's density, so 120 px at density 2.0 is stored as 60.dp.
        heightState.value = with(scope) { placeable.height.toDp() }
        return scope.layout(placeable.width, placeable.height, emptyMap(), MobileBarPlaceFirst(placeable))
    }
}
