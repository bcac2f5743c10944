package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.common.utils.GlobalConstants

/**
 * A consumption of the load curve as its labels show it: two decimals with the app's separator,
 * followed by the unit symbol (for example 1.234 and "€" give "1,23 €").
 */
open class GetConsumptionFormattedValueUseCase {

    open fun execute(value: Float, symbol: String): String =
        String.format(GlobalConstants.LOCALE, "%.2f", value) + " " + symbol

    operator fun invoke(value: Float, symbol: String): String = execute(value, symbol)
}
