package com.zalvonex.edfetmoi.domain.usecase.common.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a date written with the given pattern; null when the text does not match it.
 */
class GetStringToDateUseCase {

    operator fun invoke(value: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.FRANCE).parse(value)
    } catch (e: ParseException) {
        null
    }

    fun toDate(value: String, pattern: String): Date? = invoke(value, pattern)
}
