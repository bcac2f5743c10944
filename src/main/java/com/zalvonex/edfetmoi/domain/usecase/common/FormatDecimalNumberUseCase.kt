package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * A number written with the given pattern and the app's (French) separators: 0.1234f in
 * "###.#####" gives "0,1234".
 */
class FormatDecimalNumberUseCase {

    fun format(value: Float, pattern: String): String =
        DecimalFormat(pattern, DecimalFormatSymbols.getInstance(GlobalConstants.LOCALE)).format(value)
}
