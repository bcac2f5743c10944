/*
 * Returns the legend text for a board key, or an empty string when there is none.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.data.model.enums.transco.OldTransco46

class GetLoadCurveBarChartLegendUseCase {
    fun getLegend(boardKey: String): String = OldTransco46.getLegendValue(boardKey) ?: ""
}
