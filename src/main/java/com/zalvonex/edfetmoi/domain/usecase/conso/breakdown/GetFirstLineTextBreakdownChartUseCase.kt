package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown

/**
 * The first line under the breakdown chart (the usage and its amount); its value formatting is
 * shared with the repartition view model.
 */
class GetFirstLineTextBreakdownChartUseCase {

    companion object {
        /** A value followed by its unit, e.g. "42 €" or "30 %". */
        @JvmStatic
        fun formatValue(value: Int, unit: String): String = "$value $unit"
    }
}
