/*
 * Formats a daily consumption amount with two decimals in the app locale and appends a euro TTC
 * suffix parsed from HTML.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.fromHtml

class FormatDailyElecConsumptionTextUseCase {
    fun format(dailyElecConsumptionLoadCurve: Double?): String {
        // For example 3.456 becomes 3.46 before the suffix, and the locale sets the decimal
        // separator. A null amount prints as null.
        return String.format(GlobalConstants.LOCALE, "%.2f", dailyElecConsumptionLoadCurve) +
            "€ <sup><small><small>TTC*</small></small></sup>".fromHtml()
    }
}
