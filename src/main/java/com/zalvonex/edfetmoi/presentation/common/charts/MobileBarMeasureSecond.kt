/*
 * Measure callback identical to MobileBarMeasureFirst except for placement. It measures the child
 * with the given constraints and publishes its Dp height to the shared state. It then sizes the
 * layout to the child and places it through MobileBarPlaceSecond.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class MobileBarMeasureSecond(private val heightState: MutableState<Dp>) :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Writing the state during measurement lets readers of heightState react to the bar's
        // actual height, for example 90 px at density 3.0 becomes 30.dp.
        heightState.value = with(scope) { placeable.height.toDp() }
        return scope.layout(placeable.width, placeable.height, emptyMap(), MobileBarPlaceSecond(placeable))
    }
}
