/*
 * Gives the chart marker text for a board key.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.data.model.enums.transco.OldTransco46

class GetLoadCurveBarChartOptionMarkerTextUseCase {
    fun getMarkerText(boardKey: String): String? {
        val tranco = OldTransco46.getEnum(boardKey)?.key
        // Returns the enum's own key unless it is the BASE key or empty. An unknown board key
        // gives null.
        return if (tranco != OldTransco46.BASE.key && tranco != "") tranco else null
    }
}
