package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * An amount in euros as the payment schedule shows it, written with the app's (French) separators:
 * 1234.5f in "###,##0.00€" gives "1 234,50€".
 */
class FormatAmount(private val amount: Float) {

    fun format(pattern: String): String =
        DecimalFormat(pattern, DecimalFormatSymbols.getInstance(GlobalConstants.LOCALE)).format(amount)

    /** The amount in the schedule's usual pattern. */
    override fun toString(): String = format(DEFAULT_PATTERN)

    companion object {
        const val DEFAULT_PATTERN = "###,##0.00€"
    }
}
