package com.zalvonex.edfetmoi.common.utils.extension

import org.joda.time.DateTime

/**
 * The same instant one calendar day later (time of day kept).
 */
fun DateTime.nextDay(): DateTime = plusDays(1)
