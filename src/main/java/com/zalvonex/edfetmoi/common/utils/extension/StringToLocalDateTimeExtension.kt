package com.zalvonex.edfetmoi.common.utils.extension

import org.joda.time.LocalDateTime

/**
 * The local date and time that this stored text gives in [pattern]; null when there is no text or
 * it does not follow the pattern.
 */
fun String?.toLocalDateTime(pattern: String): LocalDateTime? = this?.parseToLocalDateTime(pattern)
