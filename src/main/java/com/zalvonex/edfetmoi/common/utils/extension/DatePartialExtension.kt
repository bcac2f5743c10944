package com.zalvonex.edfetmoi.common.utils.extension

import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import java.util.Date
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

/** This instant as a date and time of day (a partial) in the French time zone, as toLocalDate gives its day. */
fun Date.toPartial(): LocalDateTime = LocalDateTime(this, DateTimeZone.forID(GlobalConstants.TIME_ZONE_ID))
