/*
 * Maps a board key to its bar chart colour from the OldTransco46 table. When the key has no
 * colour, it falls back to the app's white colour resource.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import androidx.core.content.ContextCompat

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.OldTransco46

class GetLoadCurveBarChartColorUseCase {
    fun getColor(boardKey: String): Int = OldTransco46.getColorValue(boardKey)
        ?: ContextCompat.getColor(
        ToothpickUtils.getAppContext(),
        R.color.white
    )
}
