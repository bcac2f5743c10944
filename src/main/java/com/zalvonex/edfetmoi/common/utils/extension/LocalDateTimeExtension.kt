package com.zalvonex.edfetmoi.common.utils.extension

import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

/** The local date and time this text gives in the pattern ("yyyy-MM", "yyyy"...); null when it does not. */
fun String.parseToLocalDateTime(pattern: String): LocalDateTime? =
    try {
        DateTimeFormat.forPattern(pattern).withLocale(com.zalvonex.edfetmoi.common.utils.GlobalConstants.LOCALE).parseLocalDateTime(this)
    } catch (e: IllegalArgumentException) {
        null
    }
