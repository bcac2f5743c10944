package com.zalvonex.edfetmoi.domain.usecase.common.date

/**
 * Rewrites a date text from one pattern into another, in French: execute("EEEE d MMMM yyyy",
 * "2024-03-01", "yyyy-MM-dd") gives "vendredi 1 mars 2024". A text that does not match its
 * pattern gives an empty text.
 */
class TransformStringToFormattedStringDateUseCase {

    fun execute(outputPattern: String, date: String, inputPattern: String): String =
        ParseDateToStringUseCase().execute(outputPattern, GetStringToDateUseCase().toDate(date, inputPattern))
}
