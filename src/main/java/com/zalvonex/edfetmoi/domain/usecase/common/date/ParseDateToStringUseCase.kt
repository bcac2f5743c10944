package com.zalvonex.edfetmoi.domain.usecase.common.date

import org.joda.time.LocalDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a date with the given pattern in French. A missing date gives an empty text.
 * Callers reach the same formatting under several names.
 */
class ParseDateToStringUseCase {

    fun execute(pattern: String, date: Date?): String =
        date?.let { SimpleDateFormat(pattern, Locale.FRANCE).format(it) } ?: ""

    fun execute(pattern: String, date: LocalDate?): String = execute(pattern, date?.toDate())

    operator fun invoke(pattern: String, date: Date?): String = execute(pattern, date)

    fun format(pattern: String, date: Date?): String = execute(pattern, date)

    fun formatDate(pattern: String, date: Date?): String = execute(pattern, date)

    fun parseDateToString(pattern: String, date: Date?): String = execute(pattern, date)

    fun parseDateToString(pattern: String, date: LocalDate?): String = execute(pattern, date)

    fun parse(pattern: String, date: LocalDate?): String = execute(pattern, date)

    fun parseToString(pattern: String, date: Date?): String = execute(pattern, date)
}
