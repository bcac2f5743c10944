/*
 * Places the captured placeable at the origin; the layout matches its size, so RTL mirroring
 * leaves it unmoved.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.ui.layout.Placeable

class MobileBarPlaceSecond(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
