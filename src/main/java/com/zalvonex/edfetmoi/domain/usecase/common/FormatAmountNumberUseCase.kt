package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import java.text.NumberFormat

/**
 * An amount as the screens show it, in the app's locale with the given number of decimals
 * ("12,50" for 12.5 with 2 decimals), or null when it is not a number.
 */
class FormatAmountNumberUseCase {

    fun format(amount: Double, decimals: Int): String? {
        if (amount.isNaN() || amount.isInfinite()) return null
        return NumberFormat.getNumberInstance(GlobalConstants.DEFAULT_LOCALE).apply {
            minimumFractionDigits = decimals
            maximumFractionDigits = decimals
        }.format(amount)
    }
}
